/*
 * Shows an animated win amount on the watcher view, formatted with grouping and two decimals and
 * followed by the lotteryMoneyYuanSign string.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;

import java.util.Locale;

import xazqcu.vlehgz.ioxfay.R;

public final class WatcherWinAmountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DreamLotteryActivity activity;
    public final ValueAnimator animator;

    public WatcherWinAmountUpdateListener(DreamLotteryActivity outer, ValueAnimator animator) {
        this.activity = outer;
        this.animator = animator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The value is read from the animator given at construction, which must animate floats.
        // Nothing is written while watcherLotteryWin is null.
        if (this.activity.watcherLotteryWin != null) {
            this.activity.watcherLotteryWin.setText(String.format(Locale.getDefault(), "%,.2f", (Float) this.animator.getAnimatedValue()) + this.activity.getString(R.string.lotteryMoneyYuanSign));
        }
    }
}
