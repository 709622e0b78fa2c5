/*
 * Callbacks a presenter calls: showBuyGuard receives the parsed reply, and showError carries no
 * details of the failure.
 */
package roomview;

import app.mvp.MvpView;
import bean.BuyGuardResponse;

/**
 * View of the guard purchase: shows the purchase result, or that it failed.
 */
public interface BuyGuardView extends MvpView {
    void showBuyGuard(BuyGuardResponse response);

    void showError();
}
