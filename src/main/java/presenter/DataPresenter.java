/*
 * Starts two network requests for a recharge screen and hands each reply to an
 * UnlineFragmentCallback tagged with the request's index. Each method builds the call from the
 * shared Retrofit client, applies the IO_TO_MAIN transformer, binds it to the view's lifecycle and
 * subscribes. The static getView accessors expose the inherited mView so the callback, which lives
 * outside this class, can reach the view.
 */
package presenter;

import android.text.TextUtils;

import io.reactivex.Observable;

import request.RechargeRequest;

import app.ui.common.UserCache;
import app.network.RetrofitClient;
import app.mvp.MvpView;
import api.ApiService;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;
import com.quanelin.myframe.base.MvpPresenter;

public final class DataPresenter extends MvpPresenter {
    // View accessors for the response callbacks
    public static MvpView getView(DataPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Returns the same field as getView; the callback mixes these accessors for its null checks
     * and its casts, and they all read one value.
     */
    public static MvpView getView2(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(DataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView8(DataPresenter presenter) {
        return presenter.mView;
    }

    public final void fetchBanks() {
        // The token is read only to test it for null or empty; getBanks is called with no
        // arguments.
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
                .getBanks()
                .compose(RxSchedulers.IO_TO_MAIN);
        // mView must implement LifecycleView or the cast throws; index 0 makes the callback hand
        // the result to handleChannelList.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new UnlineFragmentCallback(this, 0));
    }

    /**
     * Only the client is checked here. The view and the token are not checked, unlike in
     * fetchBanks.
     */
    public final void rechargeBankCard(RechargeRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable httpObservable = RetrofitClient.getRetrofit().create(ApiService.class)
                .rechargeBankCard(request)
                .compose(RxSchedulers.IO_TO_MAIN);
        // Index 1 routes the reply to handleRechargeResult.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new UnlineFragmentCallback(this, 1));
    }
}
