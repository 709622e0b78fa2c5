package app.contract;

import app.bean.RoomListRsp;
import app.mvp.MvpView;
import app.response.BaseResponse2;

/** View of the room's mute list: the page of muted users, and the result of muting or unmuting. */
public interface OrderCallback extends MvpView {
    void onMuteListLoaded(RoomListRsp rsp);

    void onMuteResult(BaseResponse2 rsp);

    void onUnmuteResult(BaseResponse2 rsp);

    void httpError(String error);
}
