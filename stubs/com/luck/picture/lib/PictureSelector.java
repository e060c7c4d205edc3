// Stand-in for the picture picker: uses the platform picker and turns its result into local files.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** Where picked content is copied; obtainMultipleResult gets no Context of its own. */
    private static Context appContext;
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        appContext = fragment.getContext().getApplicationContext();
        return new PictureSelector(fragment);
    }

    /** Only images are offered (PictureMimeType.ofImage). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(fragment);
    }

    /** file: Uris give their path; content: Uris are copied into the cache folder. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            result.add(new LocalMedia(ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : copy(uri, i)));
        }
        return result;
    }

    private static String copy(Uri uri, int index) {
        ContentResolver resolver = appContext.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(appContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // A failed copy gives a LocalMedia with an empty path, unlike the library, whose
            // results carry the picked file's own path.
            return "";
        }
        return file.getPath();
    }
}
