/*
 * Observer for ExtensionGetMoneyPresenter requests that updates a VipPrivilegeFragment. Kind 0
 * shows a VipInfoModel, and any other kind handles an ActionRequest result. Unlike the betting
 * callback, no branch checks for a missing view before casting, so the presenter's view must be a
 * VipPrivilegeFragment whenever a result arrives.
 */
package app.mine.request;

import app.net.callback.ApiResponseTagF;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;

import app.base.ActionRequest;
import bean.VipInfoModel;

import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

public final class VipPrivilegeCallback extends BaseObserver {
    public final int kind;
    public final ExtensionGetMoneyPresenter presenter;

    public VipPrivilegeCallback(ExtensionGetMoneyPresenter extensionGetMoneyPresenter, int i) {
        super();
        this.kind = i;
        this.presenter = extensionGetMoneyPresenter;
    }

    @Override // app.network.BaseObserver
    public final void onFailure(Throwable e, String message) {
        // On failure, both kinds only dismiss loading; the throwable and the message are not
        // shown.
        switch (this.kind) {
            case 0:
                ApiResponseTagF mView = (ApiResponseTagF) ExtensionGetMoneyPresenter.getView(this.presenter);
                VipPrivilegeFragment vipPrivilegeFragment = (VipPrivilegeFragment) mView;
                vipPrivilegeFragment.dismissLoading();
                break;
            default:
                ApiResponseTagF mView2 = (ApiResponseTagF) ExtensionGetMoneyPresenter.getView3(this.presenter);
                VipPrivilegeFragment vipPrivilegeFragment2 = (VipPrivilegeFragment) mView2;
                vipPrivilegeFragment2.dismissLoading();
                break;
        }
    }

    @Override // app.network.BaseObserver
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 0:
                VipInfoModel vipInfoModel = (VipInfoModel) data;
                ApiResponseTagF mView = (ApiResponseTagF) ExtensionGetMoneyPresenter.getView2(this.presenter);
                VipPrivilegeFragment fragment = (VipPrivilegeFragment) mView;
                fragment.showVipInfo(vipInfoModel);
                break;
            default:
                ActionRequest model = (ActionRequest) data;
                ApiResponseTagF mView2 = (ApiResponseTagF) ExtensionGetMoneyPresenter.getView4(this.presenter);
                VipPrivilegeFragment fragment2 = (VipPrivilegeFragment) mView2;
                fragment2.dismissLoading();
                // Code 0 toasts the message, asks the fragment's presenter to load VIP gift info
                // and then shows loading again. Any other code only toasts. Both paths have
                // already dismissed loading just above.
                if (model.getCode() == 0) {
                    ToastUtil.show(model.getMsg());
                    ((ExtensionGetMoneyPresenter) fragment2.presenter).loadVipGiftInfo();
                    fragment2.showLoading();
                } else {
                    ToastUtil.show(model.getMsg());
                }
                break;
        }
    }
}
