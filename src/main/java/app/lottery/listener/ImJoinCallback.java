/*
 * Handles the result of a request to join the lottery activity's chat group. A success is only
 * logged. A failure is logged and raises the activity's retry counter while it is 20 or below;
 * past that, the user is asked to leave and re-enter.
 */
package app.lottery.listener;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import app.util.DialogUtil;

import ui.layout.ViewUtils;

public final class ImJoinCallback implements V2TIMCallback {
    public final DreamLotteryActivity activity;

    public ImJoinCallback(DreamLotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String desc) {
        ViewUtils.logChunked("发送加入消息===", "加入房间失败");
        // The counter stops at 21, so the 22nd failure and every failure after it shows the
        // message.
        if (activity.joinRetries <= 20) {
            activity.joinRetries++;
        } else {
            DialogUtil.showMessage("加入聊天组失败,请退出直播间重新进入");
        }
    }

    @Override
    public final void onSuccess() {
        ViewUtils.logChunked("发送加入消息===", "我真的发送了加入房间消息");
    }
}
