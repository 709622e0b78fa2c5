/*
 * showResult forwards to showRules, so an implementer provides only showRules and both calls land
 * there.
 */
package app.contract;

import app.model.PageDataResponse;
import app.mvp.MvpView;

/**
 * The Mark Six rules screen as its presenter (SettingPresenter) sees it: the rules reply.
 */
public interface BallAnimListener extends MvpView {
    void showRules(PageDataResponse response);

    default void showResult(PageDataResponse response) {
        showRules(response);
    }
}
