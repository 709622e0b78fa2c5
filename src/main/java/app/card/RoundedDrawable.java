/*
 * Drawable that fills its bounds with a rounded rectangle in one anti-aliased colour. A bounds
 * change copies the new rect into a float rect that draw reuses, so no rect is allocated per
 * frame. Alpha and colour filter go straight to the paint.
 */
package app.card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card background: a filled rounded rectangle of the given radius. shadowSize and the two flags
 * follow the card's settings and decide its padding.
 */
public final class RoundedDrawable extends Drawable {
    public float radius;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();

    public RoundedDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /** Recomputes the drawn rectangle from bounds, or from the current bounds when null. */
    public final void updateState(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        // Copied into a RectF because drawRoundRect takes float bounds.
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Without this call the drawn rect would keep the old bounds after a resize.
        updateState(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave the edges of the bounds
        // uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
