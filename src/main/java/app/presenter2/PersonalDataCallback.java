/*
 * Network observer for InfoPresenter's requests, where kind 0 handles an action result and any
 * other value a UserInfoResponse passed to PersonalDataActivity.InfoSuccess. Every handler first
 * checks that an InfoPresenter accessor returns a non-null view and does nothing otherwise. Both
 * failure paths only call dismissLoading.
 */
package app.presenter2;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

import app.network.BaseObserver;
import app.ui.common.ToastUtil;

import app.base.ActionRequest;
import model.UserInfoResponse;

public final class PersonalDataCallback extends BaseObserver {

    public final int kind; public final InfoPresenter owner;

    public PersonalDataCallback(InfoPresenter owner, int flag) {
        kind = flag; this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: onSuccess0((ActionRequest) obj); break;
            default: onSuccess1((UserInfoResponse) obj); break;
        }
    }

    @Override
    public final void onFailure(Throwable ex, String msg) {
        switch (kind) {
            case 0: onFailure0(ex, msg); break;
            default: onFailure1(ex, msg); break;
        }
    }

    private void onSuccess0(ActionRequest mBaseRequest) {
        if (InfoPresenter.getView(owner) != null) {
            ((PersonalDataActivity) InfoPresenter.getViewFirst(owner)).dismissLoading();
            // Code 0 and any other code both just show the server message, after loading has been
            // dismissed.
            if (mBaseRequest.getCode() == 0) {
                ToastUtil.show(mBaseRequest.getMsg());
            } else {
                ToastUtil.show(mBaseRequest.getMsg());
            }
        }
    }

    private void onFailure0(Throwable e, String errorMsg) {
        if (InfoPresenter.getViewAlt(owner) != null) {
            ((PersonalDataActivity) InfoPresenter.getViewSecond(owner)).dismissLoading();
        }
    }

    // 获取用户信息回调
    private void onSuccess1(UserInfoResponse mBaseRequest) {
        // This success path does not call dismissLoading; only the matching failure path does.
        if (InfoPresenter.getViewThird(owner) != null) {
            ((PersonalDataActivity) InfoPresenter.getViewFourth(owner)).InfoSuccess(mBaseRequest);
        }
    }

    private void onFailure1(Throwable e, String errorMsg) {
        if (InfoPresenter.getViewFifth(owner) != null) {
            ((PersonalDataActivity) InfoPresenter.getViewSixth(owner)).dismissLoading();
        }
    }
}
