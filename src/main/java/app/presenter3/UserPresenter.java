/*
 * Presenter for the bank-card screen with three requests: load fetches the bank list, bindCard
 * submits a card, and refresh fetches the bind-card hint. Each one builds its call from the shared
 * Retrofit ApiService, applies RxSchedulers.TRANSFORMER, binds it to mView's lifecycle and
 * subscribes a ResultCallback. That callback's type of 0, 1 or 2 decides which view method
 * receives the result. The six static accessors all return mView and exist for ResultCallback.
 */
package app.presenter3;

import io.reactivex.Observable;

import api.ApiService;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.request.BankCardRequest;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;

import app.observer.ObservableSubscriber;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

/***
 * @description: 银行绑定
 */
public final class UserPresenter extends MvpPresenter {
    // accessors to the view for ResultCallback
    public static MvpView getViewOne(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTwo(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewThree(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewFour(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewFive(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewSix(UserPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Unlike bindCard and refresh, this also returns early when no view is attached, so nothing is
     * requested while mView is null.
     */
    public final void load(){
        if (RetrofitClient.getRetrofit()==null)
            return;
        if (mView==null) return;

        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getBankList()
                .compose(RxSchedulers.TRANSFORMER);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,observable)).subscribe(new ResultCallback(this, 0));
    }

    /**
     * Type 1 makes ResultCallback pass success to showData and failure to httpError.
     */
    public final void bindCard(BankCardRequest request){
        if (RetrofitClient.getRetrofit()==null)
            return;

        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .bindCard(request)
                .compose(RxSchedulers.TRANSFORMER);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,observable)).subscribe(new ResultCallback(this, 1));
    }

    /**
     * Type 2 has no case of its own in ResultCallback and reaches showList through the default
     * branch.
     */
    public final void refresh(){
        if (RetrofitClient.getRetrofit()==null)
            return;

        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getBindCardHint()
                .compose(RxSchedulers.TRANSFORMER);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,observable)).subscribe(new ResultCallback(this, 2));
    }
}
