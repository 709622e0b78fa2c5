/*
 * Presenter with two requests: submit sends a PlatformRequest to escapePlatform and loadBalance
 * calls getBalance, both feeding a WithdrawCallback whose flag tells it which reply arrived. Each
 * runs only with Retrofit ready, an attached view and a cached non-empty token, and each stream
 * gets the shared scheduler transformer before being bound to the view. The four static accessors
 * all return mView.
 */
package app.presenter2;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;

import app.observer.ObservableSubscriber;
import app.network.RetrofitClient;
import app.ui.common.UserCache;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;
import app.request.PlatformRequest;

import com.quanelin.myframe.base.MvpPresenter;

import app.mvp.MvpView;

public final class SubmitPresenter extends MvpPresenter {

    public static MvpView viewOf(SubmitPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView attachedViewOf(SubmitPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(SubmitPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(SubmitPresenter presenter) {
        return presenter.mView;
    }

    /**
     * The result goes to WithdrawCallback with flag 1; loadBalance uses flag 0 on the same class.
     */
    public final void submit(PlatformRequest search) {
        String token = UserCache.getInstance().getString("token");
        // If any condition fails the request is dropped and no callback runs.
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            LifecycleView attachedView = (LifecycleView) mView;
            Observable network = apiService
                    .escapePlatform(search)
                    .compose(RxSchedulers.transformer);
            ((ObservableSubscriber) RxHelper.bind(attachedView, network)).subscribe(new WithdrawCallback(this, 1));
        }
    }

    public final void loadBalance() {
        String token = UserCache.getInstance().getString("token");

        // Same guard as submit, so loadBalance likewise does nothing when the token is missing or
        // no view is attached.
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            LifecycleView attachedView = (LifecycleView) mView;
            Observable network = apiService
                    .getBalance()
                    .compose(RxSchedulers.transformer);
            ((ObservableSubscriber) RxHelper.bind(attachedView, network)).subscribe(new WithdrawCallback(this, 0));
        }
    }
}
