/*
 * Wraps a platform Toast built from a ToastUtil config and leaves show(duration) to subclasses.
 * For right-to-left locales, setCustomView replaces the toast's content with an ImageView that
 * holds a bitmap snapshot of view, so view should be set before that call. If view is still null,
 * the ImageView has no image. cancel drops both toast and view.
 */
package app.ui.common;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Locale;

import app.json.codec.LocaleCompat;
import image.ImageLoader;

/**
 * Default Toast implementation.
 */
public abstract class BaseToast {
    public final ToastUtil config;
    public Toast toast;
    public View view;

    public abstract void show(final int duration);

    /**
     * Initializes a new instance of the {@link Toast}.
     *
     * @param config the config of the {@link Toast}
     */
    public BaseToast(final ToastUtil config) {
        this.toast = new Toast(ImageLoader.getContext());
        this.config = config;
        // When all three fields are -1, the toast keeps the platform's default placement. If any
        // one of them differs, all three are applied, so a -1 left in another field is passed on
        // as an actual gravity or offset.
        if (config.gravity != -1 || config.xOffset != -1 || config.yOffset != -1) {
            toast.setGravity(config.gravity, config.xOffset, config.yOffset);
        }
    }

    /**
     * Cancels this {@link Toast}.
     */
    public void cancel() {
        // Later calls skip the platform cancel, because toast is already null, and only clear the
        // fields.
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.toast = null;
        this.view = null;
    }

    /**
     * For right-to-left locales, shows a captured image of the view instead.
     */
    public final void setCustomView() {
        final boolean intercept;
        final Configuration config = ImageLoader.getContext().getResources().getConfiguration();
        final Locale locale;
        // From Android N the configuration carries a locale list, and its first entry is used.
        // Earlier versions expose a single locale field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleCompat.getFirst(LocaleCompat.getLocales(config));
        } else {
            locale = config.locale;
        }
        if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
            intercept = true;
        } else {
            intercept = false;
        }
        if (intercept) {
            ImageView imageView;
            // The snapshot is taken before view is reassigned, so the ImageView shows the previous
            // content. With pos -1 the ImageView is tagged TAG_TOAST-1.
            view = imageView = captureView(-1);
            toast.setView(imageView);
        }
    }

    /**
     * Saves the view's two drawing-cache flags, forces caching on, and restores both flags at the
     * end. If the cache is missing or recycled, the view is measured with unspecified specs, laid
     * out at its measured size from (0,0), and the cache is rebuilt. If there is still no usable
     * cache, the view is drawn straight into a new RGB_565 bitmap of the measured size.
     */
    public final ImageView captureView(int pos) {
            Bitmap bitmap = null;
            if (view == null) {
                bitmap = null;
            } else {
                boolean cacheEnabled = view.isDrawingCacheEnabled();
                boolean skipCache = view.willNotCacheDrawing();
                view.setDrawingCacheEnabled(true);
                view.setWillNotCacheDrawing(false);
                Bitmap cache = view.getDrawingCache();
                if (cache == null || cache.isRecycled()) {
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    view.buildDrawingCache();
                    cache = view.getDrawingCache();
                    if (cache == null || cache.isRecycled()) {
                        bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
                        view.draw(new Canvas(bitmap));
                    } else {
                        bitmap = Bitmap.createBitmap(cache);
                    }
                } else {
                    bitmap = Bitmap.createBitmap(cache);
                }
                view.setWillNotCacheDrawing(skipCache);
                view.setDrawingCacheEnabled(cacheEnabled);
            }
            ImageView imageView = new ImageView(ImageLoader.getContext());
            imageView.setTag("TAG_TOAST" + pos);
            imageView.setImageBitmap(bitmap);
            return imageView;
        }
}
