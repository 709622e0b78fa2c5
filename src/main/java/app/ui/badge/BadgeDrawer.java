/*
 * Paints a numeric badge onto a Canvas from public fields that the owner fills. The constructor
 * sizes a one-digit circle from screen density, and draw() fills a rounded rectangle and centres
 * the count text.
 */
package app.ui.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the unread-count badge of a BadgeView: a red circle (or pill for two digits and more) with
 * the count in white. The owner sets count and the size fields, then invalidates hostView.
 */
public final class BadgeDrawer {
    public final Context context;
    public final View hostView;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int count;
    public int width;
    public int height;
    public int radius;

    public BadgeDrawer(Context context, View hostView) {
        this.context = context;
        this.hostView = hostView;
        backgroundPaint.setColor(Color.parseColor("#FE6270"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        // Example: at 480 dpi (density 3.0), dpToPx(16) is 48, so width = height = 48, radius is
        // 24 and the text size is 38.4 px.
        width = defaultSize();
        height = width;
        radius = width / 2;
        textPaint.setTextSize(height * 0.8F);
    }

    /** Badge size for one digit: 16 dp, or 8 dp + 2 px at 240 dpi and below. */
    public int defaultSize() {
        return context.getResources().getDisplayMetrics().densityDpi <= 240 ? dpToPx(8) + 2 : dpToPx(16);
    }

    public int dpToPx(float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5F);
    }

    /** Draws the badge in the top-left width x height area of the canvas. */
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(0, 0, width, height, radius, radius, backgroundPaint);
        // A count of zero or less draws only the empty background.
        if (count > 0) {
            // Counts above 99 show as "99+". width is not widened here, so the owner must set it
            // for longer text.
            String text = count > 99 ? "99+" : String.valueOf(count);
            // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
            // down and centres the glyphs. With ascent -30 and descent 8, the baseline is 11 px
            // below the middle.
            float baseline = height / 2F - (textPaint.descent() + textPaint.ascent()) / 2F;
            canvas.drawText(text, width / 2F, baseline, textPaint);
        }
    }
}
