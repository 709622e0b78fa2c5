/*
 * Loads the withdrawal log through the shared Retrofit ApiService and delivers the result to an
 * HttpCallback built with this presenter. The four static accessors let that callback reach the
 * view, and all of them return the same mView field.
 */
package app.presenter3;

import io.reactivex.Observable;

import api.ApiService;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.request.ProblemRequest;

import app.callback3.HttpCallback;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;

import app.observer.ObservableSubscriber;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

/***
 * @description: 提现
 */
public final class ListPresenter extends withdrawal.ListPresenter {
    // accessors to the view for the callbacks
    public static MvpView getViewOne(ListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTwo(ListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewThree(ListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewFour(ListPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Returns without requesting anything when RetrofitClient has no Retrofit instance. The
     * request object is passed straight to getWithdrawLog.
     */
    public final void loadWithdrawLog(ProblemRequest request){
        if (RetrofitClient.getRetrofit()==null)
            return;

        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getWithdrawLog(request)
                .compose(RxSchedulers.TRANSFORMER);
        // Binding to mView's lifecycle happens before subscribing, so mView must be a
        // LifecycleView or this cast throws.
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,observable);
        subscriber.subscribe(new HttpCallback(ListPresenter.this,14));
    }
}
