/*
 * Click handler of a chat line's pop-up menu, built with the line's message and the chat view.
 * Position 1 starts MuteActivity from the chat's activity. Any other position sends an addBlack
 * request with the current room's id and the sender's user id, then toasts the result.
 */
package app.cache;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quanelin.myframe.ui.activity.room.MuteActivity;

import api.ApiService;
import app.base.ActionRequest;
import app.json.codec.GlUtil;
import app.live.message.BaseMessage;
import app.network.RetrofitClient;
import app.request.HostRequest;
import app.room.view.RoomMessageView;
import app.rx.RxSchedulers;
import app.ui.common.ToastUtil;
import io.reactivex.Observable;

/**
 * The room officer's menu on a chat line: item 0 mutes the line's sender in this room, item 1
 * opens the room's mute list.
 */
public final class CacheManager implements AdapterView.OnItemClickListener {
    public final RoomMessageView chat;
    public final BaseMessage message;

    public CacheManager(RoomMessageView chat, BaseMessage message) {
        this.chat = chat;
        this.message = message;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 1) {
            chat.getActivity().startActivity(new Intent(chat.getActivity(), MuteActivity.class));
            return;
        }
        // Without a Retrofit client or a current room in GlUtil.logger there is nothing to send,
        // so the tap silently does nothing.
        if (RetrofitClient.getRetrofit() == null || GlUtil.logger == null) {
            return;
        }
        HostRequest request = new HostRequest();
        request.setHostId(GlUtil.logger.getRoom_id());
        request.setBuserId(message.getUser_id());
        Observable<ActionRequest> call = RetrofitClient.getRetrofit().create(ApiService.class).addBlack(request);
        // ioToMain runs the call off the main thread and delivers the outcome on it. Code 0 toasts
        // the success text, any other code toasts the server's msg, and a network error toasts the
        // failure text.
        call.compose(RxSchedulers.ioToMain).subscribe(
                reply -> ToastUtil.show(((ActionRequest) reply).getCode() == 0 ? "禁言成功" : ((ActionRequest) reply).getMsg()),
                error -> ToastUtil.show("禁言失败"));
    }
}
