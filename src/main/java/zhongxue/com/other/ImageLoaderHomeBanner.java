/*
 * Banner image loader: each page's ImageView is inflated from item_imageview_home and filled by
 * Glide from whatever path the banner supplies.
 */
package zhongxue.com.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import zhongxue.com.R;

public class ImageLoaderHomeBanner extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        // Inflated with no parent, so the XML root's layout_ sizes are not turned into layout
        // params here.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_imageview_home, null, false);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        return imageView;
    }
}
