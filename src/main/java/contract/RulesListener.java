/*
 * A one-method view contract that receives the rules response.
 */
package contract;

import app.mvp.MvpView;
import bean.RulesResponse;

/**
 * The how-to-play page of the rules sheet.
 */
public interface RulesListener extends MvpView {
    void showRules(RulesResponse response);
}
