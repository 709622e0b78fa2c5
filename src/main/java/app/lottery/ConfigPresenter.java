/*
 * Requests wheel history through ApiService.getWheelHistory when a Retrofit instance exists, and
 * hands the response to a ResponseCallback tagged 13. The request is bound to the view's lifecycle
 * with RxHelper.bind. The static getView accessors give callers outside the class the same mView
 * field.
 */
package app.lottery;

import io.reactivex.Observable;

import api.ApiService;

import app.mine.request.ResponseCallback;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.WheelPageRequest;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class ConfigPresenter extends MvpPresenter {
    public static MvpView getView1(ConfigPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(ConfigPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(ConfigPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(ConfigPresenter presenter) {
        return presenter.mView;
    }

    public final void loadWheelHistory(WheelPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getWheelHistory(request)
                .compose(RxSchedulers.transformer);
        // mView must implement LifecycleView, or this cast throws ClassCastException before any
        // request is subscribed.
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        ResponseCallback callback = new ResponseCallback(this, 13);
        mSubscriber1.subscribe(callback);
    }
}
