/*
 * Drives the lottery screen through timed phases, using an Android CountDownTimer that ticks once
 * per second. Phase 0 keeps the loading view up; when it ends, it reveals the game UI and chains a
 * 5000 ms phase-2 timer. Phase 1 is the pick countdown: it shows the remaining seconds, and when
 * it ends it re-enables the card list and submits the choice if a game is on. Any other phase only
 * reloads a waiting animation on each tick. All state lives in shared activity fields: for
 * example, phase 0's finish sets svgaEnabled, which phase 1 then checks before writing the seconds
 * text.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import svga.SvgaLoader;

public final class LotteryPhaseTimer extends CountDownTimer {
    /**
     * Chooses the branch in both callbacks: 0 is loading, 1 is the countdown, and any other value
     * falls into the default branches.
     */
    public final int phase;
    public final DreamLotteryActivity activity;

    public LotteryPhaseTimer(DreamLotteryActivity activity, long totalMillis, int phase) {
        // The 1000 ms interval means onTick gets the remaining time about once a second until
        // totalMillis runs out.
        super(totalMillis, 1000);
        this.phase = phase;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (phase) {
            case 0:
                // loading: show loading
                View loading = activity.loading;
                if (loading != null) loading.setVisibility(View.VISIBLE);
                break;
            case 1:
                // countdown: load the waiting animation and show the remaining seconds
                if (activity.getApplicationContext() != null) activity.svgaLoader = new SvgaLoader(activity.getApplicationContext());
                activity.svgaLoader.load("waiting.svga", new ImageDrawableCallback(this, 1));
                activity.timerActive = true;
                // Once the remaining time drops below welcomeDurationMs, each later tick locks the
                // card list and scrolls it back to currentPosition; with welcomeDurationMs 3000,
                // the tick at 2500 ms does this but the tick at 3500 ms does not.
                if (millisUntilFinished < activity.welcomeDurationMs) {
                    activity.recyclerEnabled = false;
                    activity.updateRecyclerState();
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView != null) recyclerView.smoothScrollToPosition(activity.currentPosition);
                }
                TextView secondsTimer = activity.seconds_timer;
                // Integer division floors the seconds, so 4500 ms shows 4 and 999 ms shows 0; the
                // text only changes after phase 0's finish has set svgaEnabled.
                if (secondsTimer != null && activity.svgaEnabled) secondsTimer.setText(String.valueOf(millisUntilFinished / 1000L));
                break;
            default:
                // spin phase: load the waiting animation on every tick
                if (activity.getApplicationContext() != null) activity.svgaLoader = new SvgaLoader(activity.getApplicationContext());
                activity.svgaLoader.load("waiting_animation.svga", new ImageDrawableCallback(this, 0));
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (phase) {
            case 0:
                // After loading: hide the welcome animation, show the game UI, disable the recycler, start spin
                activity.svgaEnabled = true;
                View welcomeAnim = activity.welcome_animation;
                if (welcomeAnim != null) welcomeAnim.setVisibility(View.INVISIBLE);
                View tabTopBg = activity.tab_top_bg;
                if (tabTopBg != null) tabTopBg.setVisibility(View.VISIBLE);
                ImageView aboutBtn = activity.aboutBtn;
                if (aboutBtn != null) aboutBtn.setVisibility(View.VISIBLE);
                ImageView gameListBtn = activity.gameListButton;
                if (gameListBtn != null) gameListBtn.setVisibility(View.VISIBLE);
                View loadingView = activity.loading;
                if (loadingView != null) loadingView.setVisibility(View.INVISIBLE);
                View playLinear = activity.playLinear;
                if (playLinear != null) playLinear.setVisibility(View.VISIBLE);
                View confirm = activity.comfirm_choose;
                if (confirm != null) confirm.setVisibility(View.GONE);
                ImageView hotPick = activity.hot_pick;
                if (hotPick != null) hotPick.setVisibility(View.VISIBLE);
                View playerLinearVis = activity.playerLinear;
                if (playerLinearVis != null) playerLinearVis.setVisibility(View.VISIBLE);
                View topNav = activity.top_nav;
                if (topNav != null) topNav.setVisibility(View.VISIBLE);
                View topNavUser = activity.top_nav_user;
                if (topNavUser != null) topNavUser.setVisibility(View.VISIBLE);
                View recycler = activity.recyclerView;
                if (recycler != null) recycler.setVisibility(View.VISIBLE);
                View timeUnknown = activity.timeUnknownLayout;
                if (timeUnknown != null) timeUnknown.setVisibility(View.VISIBLE);
                View select1 = activity.select1;
                // select1 is shown first so that the roundEnded branch below can override it,
                // swapping the selector for the confirm view.
                if (null != select1) select1.setVisibility(View.VISIBLE);
                if (activity.roundEnded) {
                    View select = activity.select1;
                    if (select != null) select.setVisibility(View.GONE);
                    View confirms = activity.comfirm_choose;
                    if(confirms != null) confirms.setVisibility(View.VISIBLE);
                }
                if (activity.resultShown) {
                    View playView = activity.playLinear;
                    if (playView != null) playView.setVisibility(View.GONE);
                }
                // After loading, the list and play area are left unclickable with recyclerEnabled
                // false; phase 1's finish sets recyclerEnabled back to true.
                View recyclerDisable = activity.recyclerView;
                if (recyclerDisable != null) recyclerDisable.setClickable(false);
                activity.recyclerEnabled = false;
                activity.updateRecyclerState();
                View playClick = activity.playLinear;
                if(playClick != null) playClick.setClickable(false);
                // The spin starts only when no result is shown and the player is not both in a
                // game and past round end; it scrolls to the last card and runs a 5000 ms phase-2
                // timer kept in activity.spinTimer.
                if (!activity.roundEnded || !activity.inGame) {
                    if(!activity.resultShown) {
                        RecyclerView rv = activity.recyclerView;
                        if (rv != null)
                            rv.smoothScrollToPosition(activity.cardAdapter.items.size() - 1);
                        activity.spinTimer = new LotteryPhaseTimer(activity, 5000, 2);
                        activity.spinTimer.start();
                    }
                }
                if (activity.roundStarted) {
                    activity.startRoundUi();
                }

                SVGAImageView welcomeAnimation = activity.welcome_animation;
                if (welcomeAnimation != null) welcomeAnimation.stopAnimation(true);
                // This last write decides playLinear's final visibility, whatever the earlier
                // steps set: visible while a result is pending or a game is on, otherwise gone.
                if (activity.resultPending || activity.inGame) {
                    View play = activity.playLinear;
                    if (play != null) play.setVisibility(View.VISIBLE);
                } else {
                    View play = activity.playLinear;
                    if (play != null) play.setVisibility(View.GONE);
                }
                break;
            case 1:
                // After the countdown: stop the timer state and enable the recycler
                activity.timerActive = false;
                activity.recyclerEnabled = true;
                if (activity.svgaEnabled) {
                    TextView secondsTimer = activity.seconds_timer;
                    if (secondsTimer != null) secondsTimer.setText("0");
                }
                // The choice is submitted only when the countdown runs out during a game.
                if (activity.inGame) {
                    activity.submitPositionChoice();
                }
                break;
            default:
                break;
        }
    }
}
