/*
 * Inflates three text fields and starts hidden through DensityUtils.hideView. show fills the
 * fields from the message, leaving them blank when it has no data. It then animates translationX
 * from the screen width to 0 over 600 ms, and a CaipiaoAnimListener built with this view and 0
 * receives that animation's events. animatorSet and animating are public so that code outside this
 * class can set and read them.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.room.view.CaipiaoAnimListener;
import app.util.DensityUtils;
import message.WinBulletinMessage;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Lottery-win bulletin: slides in from the right with the winner, the lottery and the amount,
 * holds 2 s, then slides up and fades (the hide set, built by the runner, is kept in
 * animatorSet).
 */
public class RoomCaipiaoZJViewC extends LinearLayout {
    public TextView nickNameText;
    public TextView lotteryNameText;
    public TextView moneyText;
    /**
     * Null until a set is stored; detaching checks for that.
     */
    public AnimatorSet animatorSet;
    public boolean animating;

    public RoomCaipiaoZJViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_room_caipiao_zj_c, this, true);
        nickNameText = findViewById(R.id.tv_nick_name);
        lotteryNameText = findViewById(R.id.tv_lottery_name);
        moneyText = findViewById(R.id.tv_money);
        DensityUtils.hideView(this);
    }

    /** Shows one win; the caller sets animating before calling. */
    public void show(WinBulletinMessage message) {
        WinBulletinMessage.Data data = message.getData();
        // A message without data still animates in, with all three fields empty.
        nickNameText.setText(data == null ? "" : data.getNickName());
        lotteryNameText.setText(data == null ? "" : data.getLotteryName());
        moneyText.setText(data == null ? "" : data.getMoney());
        // Starting at the full screen width places the view wholly off the right edge before it
        // slides to 0.
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", DensityUtils.getScreenWidth(), 0f);
        in.setDuration(600L);
        in.addListener(new CaipiaoAnimListener(this, 0));
        in.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animatorSet != null) {
            // The kept set is cancelled first and its listeners are removed after that.
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
        super.onDetachedFromWindow();
    }
}
