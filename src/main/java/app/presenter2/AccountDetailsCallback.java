/*
 * Network observer for AnchorPresenter's requests, where kind picks the handler: 0 passes the
 * loadDetail reply to the activity's onRecordsLoaded, and any other value treats the result as
 * loadTradeTypes' AccountRecordResponse. Failures are ignored for both kinds. Each handler casts
 * the result, so kind must match the request that was sent.
 */
package app.presenter2;

import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;

import app.ui.common.ToastUtil;
import app.network.BaseObserver;

import app.bean.ExtensionAchievementsClickListener;
import app.bean.AccountRecordResponse;
import app.bean.RecordItem;

import xazqcu.vlehgz.ioxfay.R;

public final class AccountDetailsCallback extends BaseObserver {

    public final int kind; public final AnchorPresenter owner;

    public AccountDetailsCallback(AnchorPresenter owner, int flag) {
        kind = flag; this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: onSuccess0((ExtensionAchievementsClickListener) obj); break;
            default: onSuccess1((AccountRecordResponse) obj); break;
        }
    }

    @Override
    public final void onFailure(Throwable ex, String msg) {
        switch (kind) {
            case 0: onFailure0(ex, msg); break;
            default: onFailure1(ex, msg); break;
        }
    }

    private void onSuccess0(ExtensionAchievementsClickListener mBaseRequest) {
        ((AccountDetailsActivity) AnchorPresenter.attachedViewOf(owner)).onRecordsLoaded(mBaseRequest);
    }

    private void onFailure0(Throwable e, String errorMsg) {
        // 失败时不做处理
    }

    // 获取账单记录回调
    private void onSuccess1(AccountRecordResponse mBaseRequest) {
        if (AnchorPresenter.boundViewOf(owner) != null) {
            AccountDetailsActivity activity = (AccountDetailsActivity) AnchorPresenter.currentViewOf(owner);
            // On code 0 the returned list replaces gameList and gets a leading RecordItem whose
            // description comes from a string resource, so the list grows by one entry; any other
            // code only shows the server message.
            if (mBaseRequest.getCode() == 0) {
                activity.gameList = mBaseRequest.getData();
                RecordItem item = new RecordItem();
                item.setDes(activity.getResources().getString(R.string.qbjyzt));
                activity.gameList.add(0, item);
            } else {
                ToastUtil.show(mBaseRequest.getMsg());
            }
        }
    }

    private void onFailure1(Throwable e, String errorMsg) {
        // 失败时不做处理
    }
}
