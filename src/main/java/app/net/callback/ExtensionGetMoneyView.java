/*
 * Adds only a default httpError that toasts the message; implementations inherit it unless they
 * override it.
 */
package app.net.callback;

import app.mvp.MvpView;
import app.ui.common.ToastUtil;

/**
 * View of the promotion-earnings records (ExtensionGetMoneyFragment); failures show the message.
 */
public interface ExtensionGetMoneyView extends MvpView {
    default void httpError(String msg) {
        ToastUtil.show(msg);
    }
}
