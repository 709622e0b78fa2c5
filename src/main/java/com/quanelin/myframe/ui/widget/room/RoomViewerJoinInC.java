/*
 * Inflates the viewer join-in banner layout into this LinearLayout and keeps a BaseMessage that
 * getMsg returns. The constructor also calls DensityUtils.toggleRegistration once.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.view.CircleImageView;

import app.live.message.BaseMessage;

import app.util2.ErrorUtils;

import app.util.DensityUtils;

import xazqcu.vlehgz.ioxfay.R;

public class RoomViewerJoinInC extends LinearLayout {
    /**
     * Inside this class only the private setMsg assigns it; getMsg returns null until something
     * sets it.
     */
    public BaseMessage msg;

    public RoomViewerJoinInC(Context context, AttributeSet attrs) {
        super(context, attrs);
        ErrorUtils.updateLocale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_viewer_join_in_c, this, true);
        LinearLayout ll_user = findViewById(R.id.ll_user);
        ImageView user_vip_head_img_back = findViewById(R.id.user_vip_head_img_back);
        TextView tv_nick_name = findViewById(R.id.tv_nickname);
        LinearLayout live_viewer_join_back_ll = findViewById(R.id.live_viewer_join_back_ll);
        RelativeLayout rl_vip = findViewById(R.id.rl_vip);
        CircleImageView iv_pic = findViewById(R.id.iv_pic);
        DensityUtils.toggleRegistration(this);
    }

    public BaseMessage getMsg() {
        return msg;
    }

    private void setMsg(BaseMessage msg) {
        this.msg = msg;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Asks the VM for a garbage collection before detaching; the VM may ignore the request.
        System.gc();
        super.onDetachedFromWindow();
    }


}
