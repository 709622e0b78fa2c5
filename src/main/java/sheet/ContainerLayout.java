/*
 * A LinearLayout that holds the one content view of a SheetController and guards its own setup.
 * Attaching or laying out the container is what starts a pending show animation through
 * SheetController.runShowAnimation. Adding any view other than owner.content throws, and removing
 * the content posts a hide on the owner. Gravity set here is copied into owner.gravity, which
 * SheetDialog.onStart reads to pick a default transition.
 */
package sheet;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class ContainerLayout extends LinearLayout {
    public final SheetController owner;

    public ContainerLayout(SheetController owner, Context context) {
        super(context);
        this.owner = owner;
    }

    /**
     * In states 1 and 2 the owner is marked animating, so the next runShowAnimation call starts
     * the enter animation. The call here runs only once the container has a non-zero size;
     * otherwise onLayout makes it.
     */
    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        switch (owner.state) {
            case 2:
            case 1:
                if (!owner.animating) {
                    owner.animating = true;
                }
        }
        if (getWidth() > 0 && getHeight() > 0) {
            SheetController.runShowAnimation(owner);
        }
    }

    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            SheetController.checkLayoutParams(owner, this);
        }
        // Runs on every layout pass, changed or not, because the animating flag makes each call
        // after the first return at once.
        SheetController.runShowAnimation(owner);
    }

    @Override public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != owner.content) {
            throw new RuntimeException("you can not add view to container");
        }
    }

    @Override public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == owner.content) {
            owner.postHide();
        }
    }

    @Override public void setGravity(int gravity) {
        if (owner.gravity != gravity) {
            owner.gravity = gravity;
            super.setGravity(gravity);
        }
    }

    @Override public void setPadding(int left, int top, int right, int bottom) {
        // A negative value keeps the current padding on that side, so setPadding(-1, 8, -1, -1)
        // changes only the top, and super is skipped when nothing differs.
        left = left < 0 ? getPaddingLeft() : left;
        top = top < 0 ? getPaddingTop() : top;
        right = right < 0 ? getPaddingRight() : right;
        bottom = bottom < 0 ? getPaddingBottom() : bottom;

        if (left != getPaddingLeft() || top != getPaddingTop() || right != getPaddingRight() || bottom != getPaddingBottom()) {
            super.setPadding(left, top, right, bottom);
        }
    }

    @Override public void setVisibility(int visibility) {
        if (visibility == GONE || visibility == INVISIBLE) {
            throw new IllegalArgumentException("you can not hide container");
        }
        super.setVisibility(visibility);
    }
}
