/*
 * Overlay View that sizes itself to the larger of two badge sources and draws one of them.
 * setTargetView reparents it, wrapping the target in a new FrameLayout when the target's parent is
 * not a FrameLayout.
 */
package app.ui.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Unread-count badge laid over the top-right corner of a target view. badge and drawer hold the
 * count and size the owner sets; setTargetView moves the badge onto another view.
 */
public class BadgeView extends View {
    public final CountBadge badge;
    public final BadgeDrawer drawer;

    public BadgeView(Context context) {
        super(context);
        this.badge = new CountBadge(this, context);
        this.drawer = new BadgeDrawer(context, this);
    }

    /**
     * Puts the badge over target: into target's parent when that is a FrameLayout, otherwise into
     * a new FrameLayout that takes target's place.
     */
    public void setTargetView(View target) {
        // Detaching first lets the badge be moved again, because a View that already has a parent
        // cannot be added to another.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A null target or a target without a parent leaves the badge detached.
        if (target == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        if (parent instanceof FrameLayout) {
            parent.addView(this, params);
            return;
        }
        // The container takes the target's index and layout params, so it fills the same slot in
        // the parent that the target had.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the target, so the badge is drawn above it, in the top-right corner.
        container.addView(this, params);
        parent.addView(container, index, targetParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the size is always the larger width and the larger height
        // of drawer and badge.
        setMeasuredDimension(Math.max(drawer.width, badge.width), Math.max(drawer.height, badge.height));
    }

    /**
     * Draws the count set on drawer; otherwise the count set on badge (displayMode), as a
     * rounded badge with the number centred.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawer wins whenever its count is positive. badge is drawn only when it is not, and only
        // with a positive displayMode.
        if (drawer.count > 0) {
            drawer.draw(canvas);
        } else if (badge.displayMode > 0) {
            RectF rect = new RectF(0, 0, badge.width, badge.height);
            canvas.drawRoundRect(rect, badge.radius, badge.radius, badge.backgroundPaint);
            Paint.FontMetrics metrics = badge.textPaint.getFontMetrics();
            // Same vertical centring as BadgeDrawer: half of ascent plus descent is subtracted,
            // which shifts the baseline below the rect's centre.
            float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(String.valueOf(badge.displayMode), rect.centerX(), baseline, badge.textPaint);
        }
    }
}
