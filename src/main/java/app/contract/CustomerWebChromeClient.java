/*
 * Maps BuyGuardView onto the dialog's own names: showBuyGuard passes the reply to
 * onPurchaseResult, and showError goes to onBuyFailed. Implementers therefore write only those
 * two.
 */
package app.contract;

import bean.BuyGuardResponse;
import roomview.BuyGuardView;

/**
 * View of the guard purchase as the open-guard dialog receives it: the reply of buyGuardConfig
 * (onPurchaseResult) or its failure (onBuyFailed).
 */
public interface CustomerWebChromeClient extends BuyGuardView {

    void onPurchaseResult(BuyGuardResponse rsp);

    void onBuyFailed();

    @Override
    default void showBuyGuard(BuyGuardResponse response) {
        onPurchaseResult(response);
    }

    @Override
    default void showError() {
        onBuyFailed();
    }
}
