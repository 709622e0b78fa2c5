/*
 * Requests the live list record, with no parameters, and subscribes an HttpCallback with kind 24
 * to the result; its four static accessors all return the same mView.
 */
package app.hot;

import io.reactivex.Observable;

import com.quanelin.myframe.base.MvpPresenter;

import app.mvp.MvpView;
import app.network.RetrofitClient;
import api.ApiService;
import app.callback3.HttpCallback;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

import app.rx.RxSchedulers;

import app.observer.ObservableSubscriber;

public final class HomeDataPresenter extends MvpPresenter {

    public static MvpView getAttachedView(HomeDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBoundView(HomeDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getCurrentView(HomeDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getTargetView(HomeDataPresenter presenter) {
        return presenter.mView;
    }

    public void loadData() {
        // Returns before any request when no Retrofit client exists, so the view gets neither
        // success nor failure.
        if (RetrofitClient.getRetrofit()==null){
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = apiService.getLiveListRecord()
                .compose(RxSchedulers.ioToMain);
        // A non-null mView that is not a LifecycleView makes this cast throw.
        ObservableSubscriber consumer = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,
                observable);
        consumer.subscribe(new HttpCallback(this,24));

    }

}
