/*
 * Inflates the wheel bulletin strip, which holds the live nickname text and a go-watch button
 * whose click is handled by MessageListResponse(19, this). The show and hide AnimatorSets are
 * public fields that this class never creates. On detach, each one that exists is cancelled and
 * stripped of its listeners.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import guard.GuardSelector;

import app.util2.ErrorUtils;

import app.util.DensityUtils;

import app.ui.support.MessageListResponse;

import xazqcu.vlehgz.ioxfay.R;

public class RoomWheelBulletinViewC extends LinearLayout {
    public TextView liveNickNameText;
    public TextView goWatchText;

    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;

    public boolean animating;
    public final GuardSelector bulletinTask = new GuardSelector();
    public static final int defaultValue = 0;
    public final Context context;

    public RoomWheelBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ErrorUtils.updateLocale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_wheel_bulletin_c, this, true);
        liveNickNameText = findViewById(R.id.tv_live_nick_name);

        goWatchText = findViewById(R.id.tv_go_weiguan);

        goWatchText.setOnClickListener(new MessageListResponse(19, this));
        DensityUtils.toggleRegistration(this);

    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancel runs before removeAllListeners, so the listeners of a running set still get their
        // cancel and end callbacks. Removing them afterwards means none of them fire if the set is
        // started again later.
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator.removeAllListeners();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator.removeAllListeners();
        }
        super.onDetachedFromWindow();
    }


}
