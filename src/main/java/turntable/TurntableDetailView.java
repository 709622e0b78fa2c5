/*
 * MVP view contract whose default httpError shows the message as a toast, so implementers need not
 * override it.
 */
package turntable;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of the wheel draw history (TurntableDetailFragment); ResponseCallback reports its failures here.
 */
public interface TurntableDetailView extends MvpView {
    /**
     * A failed request: the server's or the network's message is shown to the user.
     */
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
