/*
 * Receives the result of a Tencent IM join call, and both outcomes dismiss the loading indicator.
 * Each failure raises joinRetryCount until it passes 20. After that, a failure shows a
 * non-cancelable dialog whose two buttons are wired to RoomMainClickListener types 3 and 4.
 * RoomActionListener.onLoginSuccess later closes that dialog and clears the field.
 */
package app.room.callback;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import app.dialog.AlertBuilder;
import log.LogUtil;

import xazqcu.vlehgz.ioxfay.R;

public final class RoomJoinCallback implements V2TIMCallback {
    public final RoomMainActivity activity;

    public RoomJoinCallback(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        LogUtil.e("发送加入消息===", "我真的发送了加入房间消息");
        activity.dismissLoading();
    }

    @Override
    public final void onError(int code, String desc) {
        activity.dismissLoading();
        LogUtil.e("发送加入消息===", "加入房间失败");
        // Errors only raise the count while it is 20 or lower. Once it reaches 21, the next error
        // shows the dialog instead.
        if (activity.joinRetryCount <= 20) {
            activity.joinRetryCount++;
        } else if (activity.joinFailDialog == null) {
            activity.joinFailDialog = new AlertBuilder(activity).create();
            // A transparent window background lets only the inflated layout show.
            activity.joinFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_failed_join_im, null);
            activity.joinFailDialog.setCancelable(false);
            activity.joinFailDialog.setView(view);
            activity.joinFailDialog.show();
            // The buttons are wired after show(). This still works because the views come from the
            // inflated layout held in view.
            view.findViewById(R.id.et_cancel).setOnClickListener(new RoomMainClickListener(activity, 3));
            view.findViewById(R.id.et_confirm).setOnClickListener(new RoomMainClickListener(activity, 4));
        }
    }

    public final void releaseRoom() {
        // Stops playback and releases the player.
        activity.player.stop();
        // The player must be non-null, and it is stopped before it is released.
        activity.player.release();
    }
}
