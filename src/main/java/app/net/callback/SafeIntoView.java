/*
 * Adds one default method: httpError shows the given message as a toast unless the implementing
 * view overrides it.
 */
package app.net.callback;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of moving money into the safe box (SafeIntoFragment).
 */
public interface SafeIntoView extends MvpView {
    /**
     * A failed request: the server's or the network's message is shown to the user.
     */
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
