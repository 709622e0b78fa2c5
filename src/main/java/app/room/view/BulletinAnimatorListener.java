/*
 * Animator callback for a wheel bulletin view whose behaviour is picked by mode. In mode 0 it
 * shows the view when the animation starts, and when it ends it posts a task on the shared main
 * handler to run eight seconds later. In any other mode it does nothing at start, and at the end
 * it cancels and resets the view's animation and clears its animating flag.
 */
package app.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import mainthread.HandlerHolder;
import app.image.request.TaskRunner;
import app.util.DensityUtils;

public final class BulletinAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final RoomWheelBulletinViewC bulletinView;

    public BulletinAnimatorListener(RoomWheelBulletinViewC view, int mode) {
        super();
        this.mode = mode;
        this.bulletinView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                // The delayed task gets this listener, so it can reach both mode and bulletinView;
                // the 8000L delay is in milliseconds.
                HandlerHolder.handler.postDelayed(new TaskRunner(26, this), 8000L);
                break;
            default:
                RoomWheelBulletinViewC view = this.bulletinView;
                DensityUtils.cancelAnimation(view);
                DensityUtils.resetAnimation(view);
                // The flag is cleared only after the cancel and reset calls have run on the view.
                view.animating = false;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                DensityUtils.show(this.bulletinView);
                break;
            default:
                super.onAnimationStart(animator);
        }
    }
}
