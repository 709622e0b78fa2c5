package app.net.callback;

import app.mvp.MvpView;
import bean.BoxAccountResponse;

/**
 * View of the safe-box transfer-out page: receives the balances after addBox.
 */
public interface ApiResponseTagO extends MvpView, SafeOutView {
    void handleOutResult(BoxAccountResponse response);
}
