/*
 * Maps ResultView callbacks onto the mute-list view. showToast casts its result to RoomListRsp,
 * and showResponse copies the code and message into a fresh BaseResponse2.
 */
package app.contract;

import app.base.ActionRequest;
import app.bean.ResultRsp;
import app.bean.RoomListRsp;
import app.response.BaseResponse2;
import app.view.ResultView;

/**
 * View of the room's mute list: the page of muted users, and the result of muting or unmuting.
 * OrderPresenter reports through ResultView: the page (getBlackPage) comes to showToast, the
 * unmute (cancelBlack) to showResponse.
 */
public interface OrderCallback extends ResultView {
    void onMuteListLoaded(RoomListRsp rsp);

    void onMuteResult(BaseResponse2 rsp);

    void onUnmuteResult(BaseResponse2 rsp);

    void httpError(String error);

    @Override
    default void showToast(ResultRsp result) {
        // A ResultRsp of any other subtype throws ClassCastException here.
        onMuteListLoaded((RoomListRsp) result);
    }

    @Override
    default void showResponse(ActionRequest result) {
        // Copies only the code and the message; other fields of the request are not carried over.
        BaseResponse2 reply = new BaseResponse2();
        reply.setCode(result.getCode());
        reply.setMsg(result.getMsg());
        onMuteResult(reply);
    }
}
