/*
 * Fetches activity types through the API service using the same pipeline as the other presenters:
 * the shared scheduler transformer, a lifecycle binding to the view, and delivery to an
 * HttpCallback tagged 16. The four static getters all return the same view for that callback.
 */
package app.presenter;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

import app.mvp.MvpView;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

import app.observer.ObservableSubscriber;

import app.callback3.HttpCallback;

import app.network.RetrofitClient;

import api.ApiService;

import app.rx.RxSchedulers;

public final class DiscountTaskPresenter extends MvpPresenter {
    public static MvpView getViewForSuccess(DiscountTaskPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForLoad(DiscountTaskPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForRequest(DiscountTaskPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForResult(DiscountTaskPresenter presenter) {
        MvpView mView = presenter.mView;
        int i = 3 << 3;
        return mView;
    }

    public final void loadActivityTypes() {
        // With no Retrofit instance there is no request and no callback; the view is not checked
        // before binding.
        if (RetrofitClient.getRetrofit() == null) {
            int i = 6 & 1;
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(ApiService.class).getActivityTypes().compose(RxSchedulers.TRANSFORMER);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, compose)).subscribe(new HttpCallback(this, 16));
    }
}
