/*
 * Reacts to animator callbacks for a RoomGiftPlayViewC, with type choosing the stage: 0 starts the
 * number play when its animation ends, 1 counts the number up on each repeat and schedules the
 * view's playOutTask when done, and other values hide and reset the view. Every branch calls the
 * adapter's super method before its own work.
 */
package app.room.view;

import android.animation.Animator;

import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;

import app.anim.AnimatorAdapter;
import app.util.DensityUtils;
import mainthread.HandlerHolder;

public final class GiftPlayAnimListener extends AnimatorAdapter {
    public final int type;
    public final RoomGiftPlayViewC giftView;

    public GiftPlayAnimListener(RoomGiftPlayViewC view, int type) {
        this.type = type;
        this.giftView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                super.onAnimationEnd(animation);
                giftView.playNumber();
                break;

            case 1:
                super.onAnimationEnd(animation);
                giftView.numberPlaying = false;
                // Removing playOutTask from both the main and worker handlers before posting drops
                // any earlier pending run, so only one run is due two seconds after this end.
                HandlerHolder.mainHandler.removeCallbacks(giftView.playOutTask);
                HandlerHolder.getWorkerHandler().removeCallbacks(giftView.playOutTask);
                HandlerHolder.mainHandler.postDelayed(giftView.playOutTask, 2000);
                giftView.scheduled = true;
                break;

            default:
                super.onAnimationEnd(animation);
                DensityUtils.hideView(giftView);
                DensityUtils.resetView(giftView);
                giftView.animating = false;
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (type) {
            case 1:
                super.onAnimationRepeat(animation);
                // Each repeat adds one and shows the new value: starting at 1, the start shows 1
                // and two repeats show 2 then 3.
                int i = giftView.numberCount;
                giftView.numberCount = i + 1;
                giftView.numberText.setText(String.valueOf(i + 1));
                break;

            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            case 1:
                super.onAnimationStart(animation);
                giftView.numberText.setText(String.valueOf(giftView.numberCount));
                break;

            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
