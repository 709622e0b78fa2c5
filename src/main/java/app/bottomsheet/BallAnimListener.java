/*
 * Runnable that drives a bottom sheet's settle animation one frame at a time and then commits the
 * final state.
 */
package app.bottomsheet;

import android.view.View;

import com.quanelin.myframe.utils.ButtomSheet.ViewPagerBottomSheetBehavior;

/**
 * Settle step of a ViewPagerBottomSheetBehavior (kind 7): posted on the sheet's animation frames
 * while its drag helper is still settling, then sets the target state.
 */
public final class BallAnimListener implements Runnable {
    public final ViewPagerBottomSheetBehavior behavior;
    public final View view;
    public final int targetState;
    public final int kind;

    public BallAnimListener(ViewPagerBottomSheetBehavior behavior, View view, int targetState, int kind) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
        this.kind = kind;
    }

    @Override
    public void run() {
        // continueSettling(true) advances the drag helper one step and returns true while the
        // sheet is still moving. Until then the runnable reposts itself for the next frame; with
        // no drag helper it sets the state at once.
        if (behavior.dragHelper != null && behavior.dragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else {
            behavior.setState(targetState);
        }
    }
}
