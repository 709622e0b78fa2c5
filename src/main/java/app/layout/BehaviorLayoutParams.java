/*
 * CoordinatorLayout layout params with an extra untyped behavior slot; the constructor only
 * forwards width and height.
 */
package app.layout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Layout params of a coordinator child; behavior is the child's behaviour, if any. */
public final class BehaviorLayoutParams extends CoordinatorLayout.LayoutParams {
    public Object behavior;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }
}
