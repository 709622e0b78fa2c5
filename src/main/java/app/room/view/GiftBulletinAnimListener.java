/*
 * Animator callbacks for a gift bulletin view whose behaviour is chosen by kind. Kind 0 prepares
 * the view when the animation starts and schedules a follow-up task two seconds after it ends; any
 * other kind resets and hides the view when it ends, then clears its animating flag.
 */
package app.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;

import app.image.request.TaskRunner;
import mainthread.HandlerHolder;
import app.util.DensityUtils;

public final class GiftBulletinAnimListener extends AnimatorListenerAdapter {
    /**
     * 0 selects the show-phase behaviour; every other value selects the hide-phase behaviour.
     */
    public final int kind;

    public final RoomGiftBulletinViewC view;

    public GiftBulletinAnimListener(RoomGiftBulletinViewC view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                DensityUtils.prepareShow(view);
                break;

            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                // Posts TaskRunner 20, holding this listener, on the shared main-thread handler
                // two seconds after the show animation finishes.
                HandlerHolder.handler.postDelayed(new TaskRunner(20, this), 2000L);
                break;

            default:
                DensityUtils.resetBulletin(view);
                DensityUtils.hideBulletin(view);
                // Cleared last, after the view has been reset and hidden.
                view.animating = false;
        }
    }
}
