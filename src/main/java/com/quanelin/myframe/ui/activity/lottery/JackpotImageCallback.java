/*
 * Passes a loaded image resource to one of four animated views on DreamLotteryActivity, chosen by
 * the index given at construction. Index 0 also drives the betting flow. Unless a result is
 * already shown, it makes the confirm button clickable while a game is running, hides the jackpot
 * view, and replaces the bet countdown with a new one.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;

import svga.ClickListener;
import app.svga.DrawableWrapper;
import app.svga.ImageResource;

public final class JackpotImageCallback implements ClickListener {
    /**
     * Picks the target view: 0 is jackpot, 1 is jackpot_coin, 2 is watcher_jackpot_coin, and any
     * other value is welcome_animation.
     */
    public final int mcJack;
    public final DreamLotteryActivity activity;

    public JackpotImageCallback(DreamLotteryActivity activity, int index) {
        this.mcJack = index;
        this.activity = activity;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onImageReady(ImageResource resource) {
        int i = this.mcJack;
        DreamLotteryActivity m = this.activity;
        if (i == 0) {
            DrawableWrapper d = new DrawableWrapper(resource);
            m.jackpot.setImageDrawable(d);
            m.jackpot.startAnimation();
            boolean stopped = m.resultShown;
            if (!stopped) {
                if (m.inGame) {
                    View comfirmChoose = m.comfirm_choose;
                    comfirmChoose.setClickable(true);
                }
                m.jackpot.setVisibility(View.INVISIBLE);//这里进行gif动画播放隐藏
                // Runs before betCountdownTimer is overwritten, so the previous timer is dealt
                // with while it is still referenced.
                m.cancelBetCountdown();
                m.betCountdownTimer = new BettingCountdownTimer(m, m.welcomeDurationMs, m.betDurationMs).start();
            }
            return;
        }

        if (i == 1) {
            DrawableWrapper d = new DrawableWrapper(resource);
            m.jackpot_coin.setImageDrawable(d);
            m.jackpot_coin.startAnimation();

            return;
        }

        if(i==2){
            DrawableWrapper d = new DrawableWrapper(resource);
            m.watcher_jackpot_coin.setImageDrawable(d);
            m.watcher_jackpot_coin.startAnimation();
            return;

        }

        // Any index other than 0, 1 or 2, including a negative one, ends up here. If
        // welcome_animation is null the resource is dropped and nothing starts.
        DrawableWrapper d = new DrawableWrapper(resource);
        ImageView welcomeAnimation = m.welcome_animation;
        if(welcomeAnimation!=null){
            welcomeAnimation.setImageDrawable(d);
            m.welcome_animation.startAnimation();
        }
    }
}
