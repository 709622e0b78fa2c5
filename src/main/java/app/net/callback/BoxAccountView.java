/*
 * MVP view contract: loadDetails must be implemented, while httpError defaults to a toast of the
 * message and may be overridden.
 */
package app.net.callback;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;
import model.SafeDetailResponse;

/**
 * View of the safe-box account: shows the box details, and the message of a failed request.
 */
public interface BoxAccountView extends MvpView {
    void loadDetails(SafeDetailResponse response);

    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
