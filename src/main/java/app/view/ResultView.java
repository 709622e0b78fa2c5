package app.view;

import app.base.ActionRequest;
import app.bean.BetListResponse;
import app.bean.BetResultRsp;
import app.bean.ResultRsp;
import app.mvp.MvpView;

/**
 * View of the gift and mount requests (RequestPresenter) and of OrderPresenter. The presenters
 * call the show* methods; by default each hands its reply to the panel's own handler: the gift
 * list (getPropList) to onGiftListLoaded / onGiftsLoaded, its refresh to the *Refreshed ones, a
 * sent gift (getPopProp) to onSendGiftResult / onSendResult, a bought mount to onBuyResult, a
 * claimed mount to onClaimResult and a mount put to use to onUseMountResult. A panel overrides
 * the handlers it has.
 */
public interface ResultView extends MvpView {
    /**
     * The only abstract method, so every implementer has to handle errors.
     */
    void httpError(String message);

    /**
     * Both handlers of the pair are called, in this order. A panel that overrides both receives
     * the same reply twice, so it overrides only one.
     */
    default void showBetList(BetListResponse result) {
        onGiftListLoaded(result);
        onGiftsLoaded(result);
    }

    default void showBetListRefresh(BetListResponse result) {
        onGiftListRefreshed(result);
        onGiftsRefreshed(result);
    }

    default void showBetResult(BetResultRsp result) {
        onSendGiftResult(result);
        onSendResult(result);
    }

    /**
     * Routes only to onBuyResult; this reply has no second handler.
     */
    default void showBetResultRefresh(BetResultRsp result) {
        onBuyResult(result);
    }

    default void showActionResult(ActionRequest result) {
        onClaimResult(result);
    }

    default void showActionResultRefresh(ActionRequest result) {
        onUseMountResult(result);
    }

    /**
     * These three are no-ops by default, so a panel that does not override them ignores these
     * replies.
     */
    default void showToast(ResultRsp result) {
    }

    default void showDetail(ActionRequest result) {
    }

    default void showResponse(ActionRequest result) {
    }

    default void onGiftListLoaded(BetListResponse response) {
    }

    default void onGiftsLoaded(BetListResponse response) {
    }

    default void onGiftListRefreshed(BetListResponse response) {
    }

    default void onGiftsRefreshed(BetListResponse response) {
    }

    default void onSendGiftResult(BetResultRsp response) {
    }

    default void onSendResult(BetResultRsp response) {
    }

    /**
     * None of the defaults above call onSendError, onRequestStart or onRequestEnd; they run only
     * when some caller invokes them directly.
     */
    default void onSendError(BetResultRsp response) {
    }

    default void onBuyResult(BetResultRsp response) {
    }

    default void onClaimResult(ActionRequest response) {
    }

    default void onUseMountResult(ActionRequest response) {
    }

    default void onRequestStart(ActionRequest request) {
    }

    default void onRequestEnd(ActionRequest request) {
    }
}
