/*
 * Routes ReportPresenter replies to its USDTFragment view by index, checking that a view exists
 * before any cast. Any index other than 0 is treated as the recharge reply.
 */
package presenter;

import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;

import app.base.ActionRequest;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;
import model.ChannelListResponse;

/**
 * Observer for ReportPresenter. Index 0 hands the getUsdtList chains to onChainListLoaded, index 1
 * the rechargeUsdt reply to showPaySuccessDialog. A failure dismisses loading and shows the message.
 */
public final class CacheManager extends BaseObserver {
    public final ReportPresenter presenter;
    public final int index;

    public CacheManager(ReportPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(Object data) {
        // With no view, the reply is dropped, so a late response after the screen closes touches
        // nothing.
        if (ReportPresenter.getView(presenter) == null) {
            return;
        }
        // The view must be a USDTFragment, and data must have the type its index expects, or a
        // ClassCastException is thrown.
        USDTFragment fragment = (USDTFragment) ReportPresenter.getView2(presenter);
        if (index == 0) {
            fragment.onChainListLoaded((ChannelListResponse) data);
        } else {
            fragment.dismissLoading();
            fragment.showPaySuccessDialog((ActionRequest) data);
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        // The failure path checks the view in the same way before dismissing loading.
        if (ReportPresenter.getView3(presenter) == null) {
            return;
        }
        ((USDTFragment) ReportPresenter.getView4(presenter)).dismissLoading();
        ToastUtil.show(msg);
    }
}
