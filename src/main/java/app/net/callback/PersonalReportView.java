/*
 * MVP view contract whose only addition is the default httpError, which passes the message
 * straight to ToastUtil.show; overriding replaces the toast.
 */
package app.net.callback;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of the personal report (PersonalReportFragment); ResponseCallback reports its failures here.
 */
public interface PersonalReportView extends MvpView {
    /**
     * A failed request: the server's or the network's message is shown to the user.
     */
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
