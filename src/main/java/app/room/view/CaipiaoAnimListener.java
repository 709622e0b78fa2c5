/*
 * Drives a RoomCaipiaoZJViewC through animator callbacks, with an index picking one of two
 * behaviours: index 0 shows the view when its animation starts and posts a follow-up task two
 * seconds after it ends, while any other index hides and resets the view at the end and clears its
 * animating flag.
 */
package app.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;

import app.util.DensityUtils;
import mainthread.HandlerHolder;
import app.image.request.TaskRunner;

public final class CaipiaoAnimListener extends AnimatorListenerAdapter{
    public final int type;
    public final RoomCaipiaoZJViewC caipiaoView;

    public CaipiaoAnimListener(RoomCaipiaoZJViewC roomCaipiaoZJViewC, int index) {
        this.type = index;
        this.caipiaoView = roomCaipiaoZJViewC;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                HandlerHolder.mainHandler.postDelayed(new TaskRunner(19, this), 2000);
                break;

            default:
                RoomCaipiaoZJViewC view = caipiaoView;
                DensityUtils.hideView(view);
                DensityUtils.resetView(view);
                // The flag is cleared only in this branch, after the view is hidden and reset.
                view.animating = false;
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                DensityUtils.showView(caipiaoView);
                break;

            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
