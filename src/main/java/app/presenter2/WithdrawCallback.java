/*
 * Result handler for SubmitPresenter requests made from GameBalanceActivity, where type 0 carries
 * a BalanceInfo and any other type carries an ActionRequest result. A balance is pushed into the
 * activity. An action result dismisses the loading dialog and shows a toast, and on code 0 it also
 * reloads the balance. Failures of either type only dismiss the loading dialog, and every cast
 * requires the attached view to be a GameBalanceActivity.
 */
package app.presenter2;

import app.network.BaseObserver;
import app.ui.common.ToastUtil;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import app.base.ActionRequest;
import bean.BalanceInfo;

public final class WithdrawCallback extends BaseObserver {
    public final int type;
    public final SubmitPresenter target;

    public WithdrawCallback(SubmitPresenter target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        GameBalanceActivity gameBalanceActivity;
        switch (this.type) {
            case 0:
                BalanceInfo balanceInfo = (BalanceInfo) obj;
                ((GameBalanceActivity) SubmitPresenter.viewOf(this.target)).UpGameBalance(balanceInfo);
                // A successful balance load leaves any loading dialog showing; for type 0, only
                // the failure path dismisses it.
                return;
            default:
                ActionRequest actionRequest = (ActionRequest) obj;
                gameBalanceActivity = (GameBalanceActivity) SubmitPresenter.attachedViewOf(this.target);
                gameBalanceActivity.dismissLoading();
                // Code 0 shows a fixed success message and calls loadBalance on the activity's
                // presenter; any other code shows the server's message.
                if (actionRequest.getCode() == 0) {
                    ToastUtil.showToast("下分成功");
                    ((SubmitPresenter) gameBalanceActivity.presenter).loadBalance();
                } else {
                    ToastUtil.showToast(actionRequest.getMsg());
                }
                return;
        }
    }

    @Override
    public final void onFailure(Throwable th, String str) {
        switch (this.type) {
            case 0:
                ((GameBalanceActivity) SubmitPresenter.currentViewOf(this.target)).dismissLoading();
                return;
            default:
                ((GameBalanceActivity) SubmitPresenter.boundViewOf(this.target)).dismissLoading();
                return;
        }
    }
}
