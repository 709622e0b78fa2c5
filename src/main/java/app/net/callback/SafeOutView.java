/*
 * MVP view contract whose single default method toasts a failure message; implementers override
 * httpError to handle failures another way.
 */
package app.net.callback;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of taking money out of the safe box (SafeOutFragment).
 */
public interface SafeOutView extends MvpView {
    /**
     * A failed request: the server's or the network's message is shown to the user.
     */
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
