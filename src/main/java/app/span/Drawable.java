/*
 * A text span that reserves a gap of margins plus image width in the line and draws the image
 * inside that gap. getSize and draw share width() and height(), so the space reserved and the
 * space drawn always agree. An unset dimension is taken from the image's intrinsic size and scaled
 * in proportion to the other dimension.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * An image placed inside text (a badge in a chat line): a drawable resource drawn at the size and
 * margins of its {@link Config}. A width or height of 0 takes the image's own size, keeping its
 * aspect ratio when only one is given.
 */
public final class Drawable extends ReplacementSpan {
    /** align values: 0 sits the image on the text baseline, 1 centres it on the line. */
    public static final int ALIGN_BASELINE = 0;
    public static final int ALIGN_CENTER = 1;

    /**
     * Values are used as pixels directly. Sizes of 0 mean take the size from the image.
     */
    public static final class Config {
        public int width;
        public int height;
        public int align;
        public int marginStart;
        public int marginEnd;
    }

    private final Config config = new Config();
    private final android.graphics.drawable.Drawable image;

    public Drawable(Context context, int resId) {
        this.image = ContextCompat.getDrawable(context, resId);
    }

    public Config config() {
        return config;
    }

    private int width() {
        if (config.width > 0) {
            return config.width;
        }
        int w = image == null ? 0 : image.getIntrinsicWidth();
        int h = image == null ? 0 : image.getIntrinsicHeight();
        // With config.height 20 and a 40 by 20 image, the width is 20 * 40 / 20 = 40. Math.max
        // turns an intrinsic size of -1, meaning none, into 0.
        return config.height > 0 && h > 0 ? config.height * w / h : Math.max(w, 0);
    }

    private int height() {
        if (config.height > 0) {
            return config.height;
        }
        int w = image == null ? 0 : image.getIntrinsicWidth();
        int h = image == null ? 0 : image.getIntrinsicHeight();
        // With config.width 30 and a 60 by 20 image, the height is 30 * 20 / 60 = 10.
        return config.width > 0 && w > 0 ? config.width * h / w : Math.max(h, 0);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span never changes the line's height.
        return config.marginStart + width() + config.marginEnd;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (image == null) {
            // Without an image nothing is drawn, but getSize still reserves the margins plus any
            // width set in config.
            return;
        }
        int w = width();
        int h = height();
        // Centred, with top 0, bottom 40 and h 20, the image top is 10. Otherwise the image's
        // bottom edge sits on the baseline y.
        int imageTop = config.align == ALIGN_CENTER ? top + (bottom - top - h) / 2 : y - h;
        int left = (int) x + config.marginStart;
        image.setBounds(left, imageTop, left + w, imageTop + h);
        image.draw(canvas);
    }
}
