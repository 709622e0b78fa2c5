/*
 * Receives the results of HomePresenter's two requests and applies them to an OnlineFragment. Each
 * branch first checks through the presenter that a view is still attached, then casts that view to
 * OnlineFragment, so the presenter must be attached to that fragment type. When a payment reply
 * carries code 0, the returned URL is opened with a view intent; on any failure only the loading
 * indicator is dismissed.
 */
package presenter;

import android.content.Intent;
import android.net.Uri;

import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;

import app.ui.common.ToastUtil;

import bean.TrackCache;
import model.PayUrlResponse;

import app.network.BaseObserver;

/**
 * Observer for HomePresenter. Index 0 handles the pay channel list from fetchPayChannelList, and
 * every other index handles the reply from rechargeSecurity.
 */
public final class OnlineFragmentCallback extends BaseObserver {
    public final HomePresenter presenter;
    public final int index;

    public OnlineFragmentCallback(final HomePresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override public void onSuccess(final Object data) {
        switch (index) {
            case 0:
                // The cast assumes the channel-list call emits a TrackCache; any other type throws
                // ClassCastException here.
                TrackCache channels = (TrackCache) data;
                if (HomePresenter.getView4(presenter) == null) {
                    return;
                }
                ((OnlineFragment)HomePresenter.getView(presenter)).onChannelsLoaded(channels);
                break;
            default:
                PayUrlResponse response = (PayUrlResponse) data;
                if (HomePresenter.getView2(presenter) == null) {
                    return;
                }
                OnlineFragment onlineFragment = (OnlineFragment) HomePresenter.getView8(presenter);
                // Dismissed before the code check so the indicator clears on both the error path
                // and the success path.
                onlineFragment.dismissLoading();
                // Zero is treated as success; any other code shows the server message as a toast
                // and stops.
                if (response.getCode() != 0) {
                    ToastUtil.show(response.getMsg());
                    return;
                }
                String url = response.getData();
                //跳转浏览器
                Intent intent = new Intent();
                // This string is the value of Intent.ACTION_VIEW, so the system picks an app able
                // to display the URL.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                onlineFragment.startActivity(intent);
                break;
        }
    }

    /**
     * Both indices react the same way, dismissing the loading indicator when a view is still
     * attached.
     */
    @Override public void onFailure(final Throwable e, final String msg) {
        switch (index) {
            case 0:
                if (HomePresenter.getView6(presenter) == null) {
                    return;
                }
                ((OnlineFragment)HomePresenter.getView5(presenter)).dismissLoading();
                break;
            default:
                if (HomePresenter.getView7(presenter) == null) {
                    return;
                }
                ((OnlineFragment)HomePresenter.getView3(presenter)).dismissLoading();
                break;
        }
    }
}
