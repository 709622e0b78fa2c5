/*
 * Drives the baccarat reveal sequence on the game activity. Action 0 hides the betting status
 * image. Any other action reveals at most one dealt card per run and then schedules the activity's
 * resultTask 500 ms later. The activity's playerCards and bankerCards lists hold the cards, and
 * playerPoint and bankerPoint count how many of each are already shown, so repeated runs reveal
 * every player card before any banker card. Each card is drawn through GameAnimator, which gets
 * the activity's sound pool, sound id, sound switch and visibility flag.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import app.chip.dialog.GameAnimator;

public final class BaccaratDealRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 hides the betting status image, and every other value advances
     * the deal.
     */
    public final int action;
    public final GameBaccaratActivity activity;

    public BaccaratDealRunnable(GameBaccaratActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.action) {
            case 0:
                // The animation is cleared before hiding so it does not keep running on a view
                // that is gone.
                this.activity.img_betting_statue.clearAnimation();
                this.activity.img_betting_statue.setVisibility(View.GONE);
                break;
            default:
                // Once the activity is finishing, nothing is revealed and resultTask is not posted
                // again.
                if (!this.activity.isFinishing()) {
                    // playerPoint is both the count of player cards already shown and the index of
                    // the next one, so until it equals the list size the card at that index is
                    // revealed.
                    if (this.activity.playerCards.size() != this.activity.playerPoint) {
                        // With three player cards, index 0 goes to img_telteria2 and index 1 to
                        // img_telteria3. The third card slides out into img_telteria1, which is
                        // then made visible, so three runs fill slots 2, 3 and then 1.
                        if (this.activity.playerCards.size() == 3) {
                            if (this.activity.playerPoint == 0) {
                                GameAnimator.flipCard(this.activity, this.activity.img_telteria2, this.activity.playerCards.get(this.activity.playerPoint), 0, this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                            } else if (this.activity.playerPoint == 1) {
                                GameAnimator.flipCard(this.activity, this.activity.img_telteria3, this.activity.playerCards.get(this.activity.playerPoint), 0, this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                            } else {
                                GameAnimator.animateCardOut(this.activity, this.activity.img_telteria1, this.activity.playerCards.get(this.activity.playerPoint), this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                                this.activity.img_telteria1.setVisibility(View.VISIBLE);
                            }
                            // The counter is advanced only after the draw, so the index used above
                            // points at the card just shown and the next run takes the following
                            // one.
                            this.activity.playerPoint++;
                        } else {
                            // Any size other than three uses the two-card layout: index 0 goes to
                            // img_telteria2 and every later index to img_telteria3.
                            if (this.activity.playerPoint == 0) {
                                GameAnimator.flipCard(this.activity, this.activity.img_telteria2, this.activity.playerCards.get(this.activity.playerPoint), 0, this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                            } else {
                                GameAnimator.flipCard(this.activity, this.activity.img_telteria3, this.activity.playerCards.get(this.activity.playerPoint), 0, this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                            }
                            this.activity.playerPoint++;
                        }
                    } else if (this.activity.bankerCards.size() != this.activity.bankerPoint) {
                        if (this.activity.bankerCards.size() == 3) {
                            if (this.activity.bankerPoint == 0) {
                                GameAnimator.flipCard(this.activity, this.activity.img_telteria5, this.activity.bankerCards.get(this.activity.bankerPoint), 0, this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                            } else if (this.activity.bankerPoint == 1) {
                                GameAnimator.flipCard(this.activity, this.activity.img_telteria6, this.activity.bankerCards.get(this.activity.bankerPoint), 0, this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                            } else {
                                GameAnimator.animateCardOut(this.activity, this.activity.img_telteria4, this.activity.bankerCards.get(this.activity.bankerPoint), this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                                this.activity.img_telteria4.setVisibility(View.VISIBLE);
                            }
                            this.activity.bankerPoint++;
                        } else {
                            if (this.activity.bankerPoint == 0) {
                                GameAnimator.flipCard(this.activity, this.activity.img_telteria5, this.activity.bankerCards.get(this.activity.bankerPoint), 0, this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                            } else {
                                GameAnimator.flipCard(this.activity, this.activity.img_telteria6, this.activity.bankerCards.get(this.activity.bankerPoint), 0, this.activity.soundPool, this.activity.telteriaSoundId, this.activity.soundEnabled, this.activity.isVisibleToUser);
                            }
                            this.activity.bankerPoint++;
                        }
                    } else {
                        // Both hands are fully shown here. Pending posts of resultTask are removed
                        // first, so the post below leaves exactly one queued.
                        this.activity.handler.removeCallbacks(this.activity.resultTask);
                    }
                    // This post happens on every pass while the activity is not finishing. With
                    // three player and two banker cards, resultTask is posted after each of the
                    // five reveals and again on the sixth pass, which only checks.
                    this.activity.handler.postDelayed(this.activity.resultTask, 500L);
                }
                break;
        }
    }
}
