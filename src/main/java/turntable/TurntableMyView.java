/*
 * Declares the view contract of the user's wheel-prize screen; by default a failed request's
 * message is shown as a toast, which an implementer may override.
 */
package turntable;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of the user's own wheel prizes (TurntableMyFragment); ResponseCallback reports its failures here.
 */
public interface TurntableMyView extends MvpView {
    /**
     * A failed request: the server's or the network's message is shown to the user.
     */
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
