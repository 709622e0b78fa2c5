/*
 * Finishes a card flip once the flip animator ends. The two faces swap visibility, the current
 * card's item is updated and redrawn through the adapter, and the draw's type list restyles the
 * cards. All state lives on the activity; the listener holds only references.
 */
package app.lottery.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

import java.util.List;

import app.lottery.model.DrawPosition;
import app.network2.ImageConfig;

/**
 * End of a card flip in the dream lottery: the back face is hidden, the drawn face shown, the
 * card marked turned and the other cards revealed from the draw's type list.
 */
public final class LotteryAnimationListener extends AnimatorListenerAdapter {
    public final DreamLotteryActivity activity;
    public final View backView;
    public final View frontView;
    public final String resultCode;
    public final List<DrawPosition> sortList;
    public final ObjectAnimator animator;

    public LotteryAnimationListener(DreamLotteryActivity activity, View backView, View frontView,
                                    String resultCode, List<DrawPosition> sortList, ObjectAnimator animator) {
        this.activity = activity;
        this.backView = backView;
        this.frontView = frontView;
        this.resultCode = resultCode;
        this.sortList = sortList;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaching every listener first keeps this end handler from running again if the same
        // animator is started anew.
        animator.removeAllListeners();
        // Resetting the rotation leaves the back face unrotated for when it is shown again.
        backView.setRotationY(0f);
        backView.setVisibility(View.INVISIBLE);
        frontView.setVisibility(View.VISIBLE);
        // Guards the list lookup: a missing adapter, or a position such as -1 or one past the end
        // of cardList, skips the update.
        if (activity.cardAdapter != null && activity.currentPosition >= 0
                && activity.currentPosition < activity.cardList.size()) {
            // cardList is the list the card adapter shows.
            ((ImageConfig) activity.cardList.get(activity.currentPosition)).setOpen(false);
            activity.cardAdapter.notifyItemChanged(activity.currentPosition);
        }
        // With no type list, the cards keep their current styles.
        if (sortList != null) {
            activity.updateCardStyles(sortList);
        }
    }
}
