/*
 * Starts the pay-channel-list and security-recharge requests and hands each reply to an
 * OnlineFragmentCallback, using index 0 for the channel list and 1 for the recharge. Both methods
 * share one guard sequence: no request is sent when the Retrofit client is missing, when mView is
 * null, or when the cached token is null or empty. Each then builds the call, applies IO_TO_MAIN,
 * binds it to the view's lifecycle and subscribes. The getView accessors all return mView so the
 * callback can reach the view.
 */
package presenter;

import android.text.TextUtils;

import io.reactivex.Observable;

import app.request.TypeIdRequest;
import app.request.PayRequest;

import app.ui.common.UserCache;
import app.network.RetrofitClient;
import app.mvp.MvpView;
import api.ApiService;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;
import com.quanelin.myframe.base.MvpPresenter;

public final class HomePresenter extends MvpPresenter {
    // View accessors for the response callbacks
    public static MvpView getView(HomePresenter presenter) {
        return presenter.mView;
    }

    /**
     * Identical to getView; OnlineFragmentCallback uses a different one of these accessors for
     * each null check and cast.
     */
    public static MvpView getView2(HomePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(HomePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(HomePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(HomePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(HomePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(HomePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView8(HomePresenter presenter) {
        return presenter.mView;
    }

    public final void fetchPayChannelList(TypeIdRequest request) {
        // The token is used here only as a login check; this method does not pass it to
        // getPayChannelList.
        String user = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(user)) {
            return;
        }
        Observable httpObservable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getPayChannelList(request)
                .compose(RxSchedulers.IO_TO_MAIN);
        // mView must implement LifecycleView for this cast to succeed.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new OnlineFragmentCallback(this, 0));
    }

    public final void rechargeSecurity(PayRequest request) {
        String user = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(user)) {
            return;
        }
        Observable httpObservable = RetrofitClient.getRetrofit().create(ApiService.class)
                .rechargeSecurity(request)
                .compose(RxSchedulers.IO_TO_MAIN);
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new OnlineFragmentCallback(this, 1));
    }
}
