/*
 * Loads a picture from a local file path into an image view, scaled to the requested size and
 * center-cropped.
 */
package garnora.im.qykj.com.xinyuan.main3.common;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Shows the image picker's local images through Glide.
 */
public class YcDisplayImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // override fixes the decoded size at width by height, and centerCrop fills that box and
        // trims the overflow.
        Glide.with(activity).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }
}
