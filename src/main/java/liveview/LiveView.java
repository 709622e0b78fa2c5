/*
 * One callback per reply of MainPresenter, each taking its parsed bean or a string; being an
 * interface, it makes every implementer, LiveFragment included, implement all of them, even those
 * it does nothing with.
 */
package liveview;

import com.quanelin.myframe.bean.WalletResponse;

import app.bean.AccountInfoResponse;
import app.bean.ClassifyListRsp;
import app.bean.GameListResponse;
import app.bean.LivePayRsp;
import app.bean.RoomResponse;
import app.mvp.MvpView;
import app.base.ActionRequest;
import responses.CoinResponse;
import bean.VersionResponse;
import bean.WebUrlResponse;

/**
 * View of MainPresenter's replies as the live tab (LiveFragment) receives them. The live tab only
 * acts on the category list (onTabsLoaded) and on errors; the other replies are for the main
 * screens that share MainPresenter.
 */
public interface LiveView extends MvpView {
    void onTabsLoaded(ClassifyListRsp dataList);

    void httpError(String message);

    void onPageStart();

    void onPageEnd();

    void onTipShow(String result);

    void onDrawLoaded(GameListResponse response);

    void onRefreshComplete();

    void onCoinChanged(CoinResponse response);

    void onNoticeLoaded(WebUrlResponse response);

    void onTitleChanged(String first);

    void onLogout();

    void onMessageLoaded(RoomResponse response);

    void onDialogShow(LivePayRsp response);

    void onVersionLoaded(VersionResponse response);

    void onBannerLoaded(ActionRequest response);

    /**
     * Takes the same RoomResponse type as onMessageLoaded, so the callback, not the type, tells
     * the two replies apart.
     */
    void onUserInfo(RoomResponse response);

    void onWalletLoaded(WalletResponse response);

    /**
     * onLotteryLoaded and onHotLoaded both take AccountInfoResponse; which one is called
     * identifies the reply.
     */
    void onLotteryLoaded(AccountInfoResponse response);

    void onHotLoaded(AccountInfoResponse response);
}
