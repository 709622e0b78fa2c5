/*
 * Declares nothing to implement; the default httpError toasts the message, and an override in the
 * view replaces that behaviour.
 */
package app.net.callback;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of the VIP level list (VipDetailFragment).
 */
public interface VipDetailView extends MvpView {
    /**
     * A failed request: the server's or the network's message is shown to the user.
     */
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
