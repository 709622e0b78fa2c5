package app.ui.badge;

import android.content.Context;
import android.graphics.Canvas;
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
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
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
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, params);
        parent.addView(container, index, targetParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(Math.max(drawer.width, badge.width), Math.max(drawer.height, badge.height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawer.draw(canvas);
    }
}
