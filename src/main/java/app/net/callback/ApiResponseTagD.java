package app.net.callback;

import app.mvp.MvpView;
import bean.BoxAccountResponse;

/**
 * View of the safe-box transfer-in page: receives the balances after addBox.
 */
public interface ApiResponseTagD extends MvpView, SafeIntoView {
    void handleIntoResult(BoxAccountResponse response);
}
