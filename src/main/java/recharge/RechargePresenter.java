/*
 * Requests the recharge channel list for the attached view. loadRechargeTypes checks the client,
 * view and token, then calls getPayTypeList with io work and main delivery. It binds the call to
 * the view's lifecycle and subscribes an HttpCallback of kind 6. The static accessors let that
 * callback reach mView from outside.
 */
package recharge;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.observer.ObservableSubscriber;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;
import helper.RxHelper;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter of the recharge centre (RechargeActivity): loads the recharge channels and hands the
 * reply to HttpCallback kind 6, which shows them or, on failure, dismisses the loading view.
 */
public final class RechargePresenter extends MvpPresenter {

    /** Both accessors return the same mView for the callback. */
    public static MvpView viewRef(RechargePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(RechargePresenter presenter) {
        return presenter.mView;
    }

    /** Asks getPayTypeList for the channels; nothing is sent without a client, a view and a token. */
    public final void loadRechargeTypes() {
        // A null token and an empty token both stop the request, just as a missing client or view
        // does.
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getPayTypeList()
                .compose(RxSchedulers.ioToMain);
        // The bound result is cast to ObservableSubscriber, and mView must be a LifecycleView.
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);
        // Kind 6 picks the recharge-channel branch inside HttpCallback.
        subscriber.subscribe(new HttpCallback(this, 6));
    }
}
