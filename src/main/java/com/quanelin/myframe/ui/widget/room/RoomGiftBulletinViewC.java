/*
 * Inflates three text fields and starts hidden through DensityUtils.hideView. show fills the
 * fields from the message, leaving them blank when it has no data. It then animates translationX
 * from the screen width to 0 over 600 ms, and a GiftBulletinAnimListener built with this view and
 * 0 receives that animation's events. animatorSet and animating are public so that code outside
 * this class can set and read them.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.room.view.GiftBulletinAnimListener;
import app.util.DensityUtils;
import message.GiftBulletinMessage;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Large-gift bulletin: slides in from the right with the sender, the anchor and the gift, holds
 * 2 s, then slides up and fades (the hide set, built by the runner, is kept in animatorSet).
 */
public class RoomGiftBulletinViewC extends LinearLayout {
    public TextView nickNameText;
    public TextView hostNameText;
    public TextView giftNameText;
    /**
     * Null until a set is stored; detaching checks for that.
     */
    public AnimatorSet animatorSet;
    public boolean animating;

    public RoomGiftBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_room_gift_bulletin_c, this, true);
        nickNameText = findViewById(R.id.tv_nick_name);
        hostNameText = findViewById(R.id.tv_live_nick_name);
        giftNameText = findViewById(R.id.tv_gift_name);
        DensityUtils.hideView(this);
    }

    /** Shows one bulletin; the caller sets animating before calling. */
    public void show(GiftBulletinMessage message) {
        GiftBulletinMessage.Data data = message.getData();
        // A message without data still animates in, with the sender, anchor and gift fields empty.
        nickNameText.setText(data == null ? "" : data.getNickName());
        hostNameText.setText(data == null ? "" : data.getHostName());
        giftNameText.setText(data == null ? "" : data.getGiftName());
        // Starting at the full screen width places the view wholly off the right edge before it
        // slides to 0.
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", DensityUtils.getScreenWidth(), 0f);
        in.setDuration(600L);
        in.addListener(new GiftBulletinAnimListener(this, 0));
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
