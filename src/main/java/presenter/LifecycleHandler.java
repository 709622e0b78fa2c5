/*
 * Routes SettingsPresenter replies to its VIPPayFragment view by index, and ignores them once
 * mView is null. Any index other than 0 is treated as the wallet reply, which does not dismiss
 * loading.
 */
package presenter;

import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

import app.base.ActionRequest;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;
import response.BalanceResponse;

/**
 * Observer for SettingsPresenter. Index 0 is the depositVipPay reply: its message is shown and, on
 * code 0, the shown balance is refreshed when the screen returns. Index 1 hands the loginVipPay
 * wallet to onWalletInfo. A failure dismisses loading and shows the message.
 */
public final class LifecycleHandler extends BaseObserver {
    public final SettingsPresenter presenter;
    public final int index;

    public LifecycleHandler(SettingsPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mView == null) {
            return;
        }
        VIPPayFragment fragment = (VIPPayFragment) presenter.mView;
        if (index == 0) {
            fragment.dismissLoading();
            ActionRequest reply = (ActionRequest) data;
            if (reply.getCode() == 0) {
                // Only sets the fragment's flag; this class starts no reload.
                fragment.needRefresh = true;
            }
            // The message is shown for non-zero codes too, so a rejected deposit still tells the
            // member why.
            ToastUtil.show(reply.getMsg());
        } else {
            fragment.onWalletInfo((BalanceResponse) data);
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        if (presenter.mView == null) {
            return;
        }
        ((VIPPayFragment) presenter.mView).dismissLoading();
        ToastUtil.show(msg);
    }
}
