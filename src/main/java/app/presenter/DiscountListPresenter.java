/*
 * Fetches the quest type list through the API service, using the shared scheduler transformer and
 * a binding to the view's lifecycle. It hands the result to an HttpCallback tagged 17, and the
 * static getters give that callback access to the view.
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

public final class DiscountListPresenter extends MvpPresenter {
    public static MvpView getViewForSuccess(DiscountListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForLoad(DiscountListPresenter presenter) {
        return presenter.mView;
    }

    public final void loadQuestTypes() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        // Unlike the other presenters here, this one sends no request when no view is attached,
        // since the view is needed for the lifecycle binding.
        if (this.mView == null) {
            return;
        }
        Observable compose = RetrofitClient.getRetrofit().create(ApiService.class).getQuestTypes().compose(RxSchedulers.TRANSFORMER);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, compose)).subscribe(new HttpCallback(this, 17));
    }
}
