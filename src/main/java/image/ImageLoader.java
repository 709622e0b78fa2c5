/*
 * Every public overload funnels into one private load that builds a Glide request: options first,
 * then placeholder and error drawables, then an optional listener, then into the view. The
 * overloads differ only in which of these they fill; most reuse the placeholder as the error
 * drawable, and a zero resource id means none. Glide.with binds the request to the given context,
 * or to the view's own when none is given.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.common.LoadCallback;

/**
 * Loads pictures from the server (heads, icons, banners) into image views with Glide: an
 * optional placeholder shown while loading (and on failure), and an optional callback told how
 * the load ended.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The application context. */
    public static Context getContext() {
        // Both context getters return the same application object from Utils, which outlives any
        // activity.
        return Utils.getApp();
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static void load(Context context, String url, ImageView view) {
        load(context, url, view, 0, 0, null, null);
    }

    public static void load(Context context, String url, ImageView view, LoadCallback callback) {
        load(context, url, view, 0, 0, null, callback);
    }

    /**
     * The placeholder id doubles as the error drawable.
     */
    public static void load(Context context, String url, ImageView view, int placeholder, LoadCallback callback) {
        load(context, url, view, placeholder, placeholder, null, callback);
    }

    /**
     * Separate placeholder and error ids, and no callback.
     */
    public static void load(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error, null, null);
    }

    public static void display(Context context, String url, ImageView view, int placeholder, LoadCallback callback) {
        load(context, url, view, placeholder, placeholder, null, callback);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder, LoadCallback callback) {
        load(context, url, view, placeholder, placeholder, null, callback);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder, int error) {
        load(context, url, view, placeholder, error, null, null);
    }

    public static void loadWithPlaceholder(Context context, String url, ImageView view, int placeholder, LoadCallback callback) {
        load(context, url, view, placeholder, placeholder, null, callback);
    }

    /** options: Glide RequestOptions to apply, anything else is ignored. */
    public static void loadWithOptions(Context context, String url, ImageView view, int placeholder, Object options) {
        // A value that is not RequestOptions is replaced by fresh options rather than rejected.
        load(context, url, view, placeholder, placeholder,
                options instanceof RequestOptions ? (RequestOptions) options : null, null);
    }

    private static void load(Context context, String url, ImageView view, int placeholder, int error,
            RequestOptions options, final LoadCallback callback) {
        // With no view there is no request at all, and the callback is never told.
        if (view == null) {
            return;
        }
        // Glide ties the request's lifetime to this context.
        Context host = context != null ? context : view.getContext();
        RequestOptions requestOptions = options != null ? options : new RequestOptions();
        // Each RequestOptions call returns the options to keep, so the result is reassigned; zero
        // ids are skipped, so Glide keeps any placeholder or error already in the passed options.
        if (placeholder != 0) {
            requestOptions = requestOptions.placeholder(placeholder);
        }
        if (error != 0) {
            requestOptions = requestOptions.error(error);
        }
        RequestBuilder<Drawable> request = Glide.with(host).load(url).apply(requestOptions);
        if (callback != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                        boolean isFirstResource) {
                    callback.onFailed();
                    // Returning false lets Glide go on as usual: it sets the error drawable on
                    // failure and the image on success.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                        DataSource dataSource, boolean isFirstResource) {
                    callback.onLoaded();
                    return false;
                }
            });
        }
        // into(view) also cancels any earlier request on the same view, so a reused view shows
        // only the latest url.
        request.into(view);
    }
}
