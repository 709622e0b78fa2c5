/*
 * Static entry points for the room's game icons; the two URL loaders pass straight on to
 * image.ImageLoader, and the VIP icon is set from a local drawable.
 */
package util;

import android.content.Context;
import android.widget.ImageView;

import app.common.LoadCallback;
import image.ImageLoader;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Image loading of the live room's game entries: a plugin's icon from its URL (with a placeholder,
 * or plain), or the VIP entry icon shown to members who qualify for it.
 */
public final class ImageSource {

    private ImageSource() {
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder, LoadCallback callback) {
        // placeholder and callback are passed on unchanged.
        ImageLoader.loadImage(context, url, view, placeholder, callback);
    }

    public static void loadIcon(Context context, String url, ImageView view) {
        ImageLoader.load(context, url, view);
    }

    public static void loadVipIcon(Context context, ImageView view) {
        // Set directly from resources, with no URL and no load callback.
        view.setImageResource(R.drawable.ic_vip_badge);
    }
}
