/*
 * Handles the replies to two of a RequestPresenter's requests, chosen by the type given at
 * construction: type 0 expects an ActionRequest and any other type expects a BetResultRsp. Each
 * handler first asks the owner for its view and does nothing when that is null, so a reply that
 * arrives after the screen is gone is dropped. A failed request shows one fixed centred toast, and
 * a non-zero response code shows the server's own message. A successful bet result writes the
 * returned diamond count into the cached user and saves it.
 */
package app.presenter5;

import app.bean.BetResultRsp;
import app.base.ActionRequest;
import app.model.UserInfo;
import app.lottery2.RequestPresenter;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;
import app.dalletec.UserManager;

public final class BalanceCallback extends BaseObserver {
    // Selects which request of the owner this callback serves.
    public final int type;
    public final RequestPresenter owner;

    /**
     * The owner is kept so that each callback fetches the owner's current view when the reply is
     * delivered, not a view captured at construction.
     */
    public BalanceCallback(RequestPresenter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 0:
                data((ActionRequest) o);
                return;
            default:
                data((BetResultRsp) o);
        }
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        switch (type) {
            case 0:
                if (RequestPresenter.peekView24(owner) != null) {
                    ToastUtil toast = new ToastUtil();
                    // 17 is Gravity.CENTER
                    toast.gravity = 17;
                    toast.xOffset = 0;
                    toast.yOffset = 0;
                    ToastUtil.show("\u8bf7\u6c42\u670d\u52a1\u7aef\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5\u3002", 0, toast);
                }
                return;
            default:
                if (RequestPresenter.getView26(owner) != null) {
                    ToastUtil toast = new ToastUtil();
                    toast.gravity = 17;
                    toast.xOffset = 0;
                    toast.yOffset = 0;
                    ToastUtil.show("\u8bf7\u6c42\u670d\u52a1\u7aef\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5\u3002", 0, toast);
                }
        }
    }

    private void data(ActionRequest model) {
        if (RequestPresenter.getView11(owner) == null) return;
        // Code 0 means success and needs no feedback here; any other code shows the server's msg
        // in a centred toast.
        if (model.getCode() != 0) {
            ToastUtil toast = new ToastUtil();
            toast.gravity = 17;
            toast.xOffset = 0;
            toast.yOffset = 0;
            ToastUtil.show(model.getMsg(), 0, toast);
        }
    }

    private void data(BetResultRsp model) {
        if (RequestPresenter.getView7(owner) == null) return;
        if (model.getCode() == 0) {
            // Store the new diamond balance on the cached user
            UserManager.getInstance();
            UserInfo userInfo = UserManager.getUser();
            userInfo.setTotal_account(model.getData().getDiamonds());
            UserManager.getInstance();
            UserManager.saveUser(userInfo);
        } else {
            ToastUtil toast = new ToastUtil();
            toast.gravity = 17;
            toast.xOffset = 0;
            toast.yOffset = 0;
            ToastUtil.show(model.getMsg(), 0, toast);
        }
    }
}
