/*
 * Contract for the person-to-person recharge screen. Failures are toasted by the default httpError
 * unless a screen overrides it.
 */
package app.chip.common;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of the person-to-person recharge lines (PersonFragment).
 */
public interface PersonRechargeView extends MvpView {
    /**
     * A failed request: the server's or the network's message is shown to the user.
     */
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
