/*
 * Asks the API service for activity info by id and runs the call through the shared scheduler
 * transformer. It binds the call to the view's lifecycle and delivers the result to an
 * HttpCallback built with this presenter and tag 15. The static getters return the view so that
 * the callback can reach it.
 */
package app.presenter;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

import app.request.IdRequest;

import app.mvp.MvpView;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

import app.network.RetrofitClient;

import api.ApiService;

import app.rx.RxSchedulers;

import app.observer.ObservableSubscriber;

import app.callback3.HttpCallback;

public final class BetPresenter extends MvpPresenter {
    public static MvpView getViewForSuccess(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForLoad(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForRequest(BetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForResult(BetPresenter presenter) {
        return presenter.mView;
    }

    public final void loadActivityInfo(IdRequest idRequest) {
        // With no Retrofit instance the request is skipped silently and no callback runs.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(ApiService.class).getActivityInfo(idRequest).compose(RxSchedulers.TRANSFORMER);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, compose)).subscribe(new HttpCallback(this, 15));
    }
}
