/*
 * onBuyResult gets the reply to read, while onBuyFailed carries no reason, only the failure
 * itself.
 */
package guard;

import app.mvp.MvpView;
import bean.BuyGuardResponse;

/** View of the guard purchase: the reply of buyGuardConfig, or its failure. */
public interface GuardView extends MvpView {
    void onBuyResult(BuyGuardResponse rsp);

    void onBuyFailed();
}
