/*
 * Presenter for an account-details screen that issues two requests, each only when Retrofit is
 * ready, a view is attached and a token is cached. loadDetail sends a MoneyRecordRequest to
 * getAccountDetail and loadTradeTypes calls getTradeTypes; both streams pass through the shared
 * scheduler transformer, are bound to the view and feed an AccountDetailsCallback whose kind 0 or
 * 1 tells it which reply arrived. The six static accessors all return mView, which that callback
 * uses to reach the activity.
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
import app.request.MoneyRecordRequest;

import com.quanelin.myframe.base.MvpPresenter;

import app.mvp.MvpView;

public final class AnchorPresenter extends MvpPresenter {

    public static MvpView viewOf(AnchorPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView hostViewOf(AnchorPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView attachedViewOf(AnchorPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(AnchorPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(AnchorPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView targetViewOf(AnchorPresenter presenter) {
        return presenter.mView;
    }

    public final void loadDetail(MoneyRecordRequest search) {
        String token = UserCache.getInstance().getString("token");
        // Any failed condition makes the call a no-op, with no callback and no error reported to
        // the view.
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            LifecycleView attachedView = (LifecycleView) mView;
            Observable network = apiService
                    .getAccountDetail(search)
                    .compose(RxSchedulers.transformer);
            ((ObservableSubscriber) RxHelper.bind(attachedView, network)).subscribe(new AccountDetailsCallback(this, 0));
        }
    }

    public final void loadTradeTypes() {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            LifecycleView attachedView = (LifecycleView) mView;
            // Kind 1 makes the callback read the result as an AccountRecordResponse and prepend
            // its header record.
            Observable network = apiService
                    .getTradeTypes()
                    .compose(RxSchedulers.transformer);
            ((ObservableSubscriber) RxHelper.bind(attachedView, network)).subscribe(new AccountDetailsCallback(this, 1));
        }
    }
}
