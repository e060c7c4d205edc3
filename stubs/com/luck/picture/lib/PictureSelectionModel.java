// Stand-in for the picker's option chain: the platform picker honours only single/multiple; the rest is its own UI's business.
package com.luck.picture.lib;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final Fragment fragment;
    private boolean multiple;

    PictureSelectionModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public PictureSelectionModel selectionMode(int mode) {
        multiple = mode == PictureConfig.MULTIPLE;
        return this;
    }

    /**
     * The limit is ignored, so the platform picker may return any number of images, unlike the
     * library, which enforces maxSelectNum and minSelectNum.
     */
    public PictureSelectionModel maxSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int n) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean b) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean b) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean b) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float f) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean b) {
        return this;
    }

    public PictureSelectionModel compress(boolean b) {
        return this;
    }

    public PictureSelectionModel isGif(boolean b) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean b) {
        return this;
    }

    /** Opens the platform image picker; the result comes back to the fragment's onActivityResult. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        fragment.startActivityForResult(intent, requestCode);
    }
}
