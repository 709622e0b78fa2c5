/*
 * Network observer for WalletPresenter's requests, with kind choosing the handler: 0 hands an
 * anchor list to FollowAnchorActivity.onAnchorsLoaded, and any other value handles an action
 * result. Both failure paths call dismissLoading, the non-zero one only when a view is present.
 * Each handler casts the result, so kind must match the request.
 */
package app.presenter2;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;

import app.ui.common.ToastUtil;
import app.network.BaseObserver;

import app.base.ActionRequest;
import app.bean.AnchorListResponse;

import app.model.ActionResult;

public final class FollowAnchorCallback extends BaseObserver {

    public final int kind; public final WalletPresenter owner;

    public FollowAnchorCallback(WalletPresenter owner, int flag) {
        kind = flag; this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: onSuccess0((AnchorListResponse) obj); break;
            default: onSuccess1((ActionResult) obj); break;
        }
    }

    @Override
    public final void onFailure(Throwable ex, String msg) {
        switch (kind) {
            case 0: onFailure0(ex, msg); break;
            default: onFailure1(ex, msg); break;
        }
    }

    private void onSuccess0(AnchorListResponse mBaseRequest) {
        ((FollowAnchorActivity) WalletPresenter.getView(owner)).onAnchorsLoaded(mBaseRequest);
    }

    private void onFailure0(Throwable e, String errorMsg) {
        ((FollowAnchorActivity) WalletPresenter.getViewFirst(owner)).dismissLoading();
    }

    private void onSuccess1(ActionRequest mBaseRequest) {
        if (WalletPresenter.getViewAlt(owner) != null) {
            FollowAnchorActivity activity = (FollowAnchorActivity) WalletPresenter.getViewSecond(owner);
            activity.dismissLoading();
            // Only code 0 refreshes anchorAdapter; the server message is shown either way, and
            // loading is dismissed first in both cases.
            if (mBaseRequest.getCode() == 0) {
                activity.anchorAdapter.notifyDataSetChanged();
                ToastUtil.show(mBaseRequest.getMsg());
            } else {
                ToastUtil.show(mBaseRequest.getMsg());
            }
        }
    }

    private void onFailure1(Throwable e, String errorMsg) {
        if (WalletPresenter.getViewThird(owner) != null) {
            ((FollowAnchorActivity) WalletPresenter.getViewSixth(owner)).dismissLoading();
        }
    }
}
