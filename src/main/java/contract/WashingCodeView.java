/*
 * A one-method view contract that receives the rebate totals response.
 */
package contract;

import bean.WashCodeResponse;
import app.mvp.MvpView;

/**
 * View of the wash-code screen: receives the rebate totals and the per-type tabs.
 */
public interface WashingCodeView extends MvpView {
    void onWashCodeLoaded(WashCodeResponse washCodeResponse);
}
