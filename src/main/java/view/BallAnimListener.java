/*
 * Gathers in one view contract the loading, message and reply callbacks that the live room's
 * presenters may call, each reply carried as its own response bean, so the ranking page must
 * implement all of them.
 */
package view;

import app.base.ActionRequest;
import app.bean.AccountInfoResponse;
import app.bean.ClassifyListRsp;
import app.bean.GameListResponse;
import app.bean.LivePayRsp;
import app.bean.RoomResponse;
import app.bean2.UserBean;
import app.mvp.MvpView;
import bean.BannerResponse;
import bean.TrackFormat;
import bean.WebUrlResponse;

/**
 * View of the live room's ranking page (FragmentRoomRanking): the loading and message callbacks
 * and the replies of the room requests it may receive; it acts on the ranked anchor's room info
 * (onRoomInfoLoaded) and on errors.
 */
public interface BallAnimListener extends MvpView {
    /**
     * Receives a failed request's message, kept apart from onErrorMessage.
     */
    void httpError(String message);

    void onShowLoading();

    void onHideLoading();

    void onToastMessage(String message);

    void onErrorMessage(String message);

    void onUserUpdated(UserBean user);

    void onGameListLoaded(GameListResponse response);

    void onClassifyLoaded(ClassifyListRsp response);

    void onTrackFormat(TrackFormat format);

    void onStateReset();

    void onActionResult(ActionRequest actionRequest);

    void onLivePayLoaded(LivePayRsp response);

    void onLogout();

    void onAccountRefreshed(AccountInfoResponse response);

    void onBannerLoaded(BannerResponse response);

    void onWebUrlLoaded(WebUrlResponse response);

    /**
     * onRoomLoaded and onRoomInfoLoaded carry the same response type, so which one is called tells
     * apart the request that replied.
     */
    void onRoomLoaded(RoomResponse response);

    void onRoomInfoLoaded(RoomResponse response);

    void onAccountFetched(AccountInfoResponse response);
}
