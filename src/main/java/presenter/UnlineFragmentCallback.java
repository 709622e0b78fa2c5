/*
 * Receives the results of DataPresenter's channel-list and bank-card recharge requests and hands
 * them to an UnlineFragment. Index 0 sends a ChannelListResponse to handleChannelList, and any
 * other index sends a RechargeResponse to handleRechargeResult; on failure either index only
 * dismisses the loading indicator. Each branch checks through the owner that a view is attached
 * before casting it, so the owner must be attached to an UnlineFragment.
 */
package presenter;

import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;

import model.RechargeResponse;
import model.ChannelListResponse;

import app.network.BaseObserver;

public final class UnlineFragmentCallback extends BaseObserver {
    public final DataPresenter owner;
    public final int index;

    public UnlineFragmentCallback(final DataPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override public void onSuccess(final Object data) {
        switch (index) {
            case 0:
                // The cast assumes the getBanks call emits a ChannelListResponse.
                ChannelListResponse channels = (ChannelListResponse) data;
                if (DataPresenter.getView4(owner) == null) {
                    return;
                }
                ((UnlineFragment) DataPresenter.getView(owner)).handleChannelList(channels);
                break;
            default:
                RechargeResponse response = (RechargeResponse) data;
                if (DataPresenter.getView2(owner) == null) {
                    return;
                }
                ((UnlineFragment) DataPresenter.getView8(owner)).handleRechargeResult(response);
                break;
        }
    }

    /**
     * Both branches behave the same.
     */
    @Override public void onFailure(final Throwable e, final String msg) {
        switch (index) {
            case 0:
                if (DataPresenter.getView6(owner) == null) {
                    return;
                }
                ((UnlineFragment)DataPresenter.getView5(owner)).dismissLoading();
                break;
            default:
                if (DataPresenter.getView7(owner) == null) {
                    return;
                }
                ((UnlineFragment) DataPresenter.getView3(owner)).dismissLoading();
                break;
        }
    }
}
