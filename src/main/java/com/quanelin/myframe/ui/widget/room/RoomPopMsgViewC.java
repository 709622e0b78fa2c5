/*
 * Pops a short sender bubble with avatar, nickname and text for a PopMessage, then schedules its
 * hide. showMessage takes one message at a time through the showing flag, fills the views, and
 * posts hideRunnable, a PlayOutTask bound to this view, on the main handler after 500 ms.
 * onDetachedFromWindow removes that runnable from both handlers and cancels dismissTask, so
 * neither runs against a detached view.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import message.PopMessage;
import app.live.message.UserInfo;

import app.util2.ErrorUtils;

import app.room.view.PlayOutTask;

import app.util.DensityUtils;
import image.ImageLoader;
import app.rx.RxSchedulers;

import app.ui.support.MessageListResponse;

import app.animation2.AnimatorBuilder;

import mainthread.HandlerHolder;

import xazqcu.vlehgz.ioxfay.R;

public class RoomPopMsgViewC extends LinearLayout {
    public PopMessage message;
    public ImageView headImage;
    public TextView nicknameText;
    public TextView contentText;
    /**
     * 30 dp converted to pixels once, when the class loads.
     */
    public static final int defaultSize = DensityUtils.dip2px(30.0F);
    public boolean showing;
    public AnimatorBuilder dismissTask;
    public final PlayOutTask hideRunnable;

    public RoomPopMsgViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created before inflating and final, so one runnable instance is reused for every
        // message. This lets both the show path and the detach path remove it by identity.
        hideRunnable = new PlayOutTask(this, 1);
        ErrorUtils.updateLocale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_pop_msg_c, this, true);
        headImage = findViewById(R.id.iv_head_image);
        nicknameText = findViewById(R.id.tv_nickname);
        contentText = findViewById(R.id.tv_content);
        headImage.setOnClickListener(new MessageListResponse(17, this));
        DensityUtils.toggleRegistration(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        HandlerHolder.mainHandler.removeCallbacks(hideRunnable);
        HandlerHolder.getHandler().removeCallbacks(hideRunnable);
        if (dismissTask != null) {
            dismissTask.cancel();
        }
        super.onDetachedFromWindow();

    }

    private void setMsg(PopMessage message) {
        this.message = message;
    }

    public final void showMessage(PopMessage message) {
        // A message arriving while another is showing is dropped, not queued; this method never
        // sets showing back to false itself.
        if (message == null || showing) {
            return;
        }
        showing = true;
        setMsg(message);
        UserInfo info = this.message.getSender();
        // With no sender, the nickname, avatar and content all keep their previous values, yet the
        // hide is still scheduled below.
        if (info != null) {
            RxSchedulers.setTextSafe(nicknameText, info.getNick_name());
            ImageLoader.display(this.getContext(), info.getHead_img(), headImage, R.mipmap.ic_default_head, null);
            RxSchedulers.setTextSafe(contentText, this.message.getDesc());
        }
        Handler handler = HandlerHolder.mainHandler;
        // Clears any pending hide on both handlers first so only one hide is pending, then posts
        // it 500 ms out on the main handler.
        handler.removeCallbacks(hideRunnable);
        HandlerHolder.getHandler().removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 500L);

    }
}
