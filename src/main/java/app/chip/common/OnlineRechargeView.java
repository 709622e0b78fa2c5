/*
 * Contract for the online recharge list screen. Its default httpError toasts the message, so
 * implementing screens need not override it.
 */
package app.chip.common;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of the online recharge records (OnlineRechargeFragment); ResponseCallback reports its failures here.
 */
public interface OnlineRechargeView extends MvpView {
    /**
     * A failed request: the server's or the network's message is shown to the user.
     */
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
