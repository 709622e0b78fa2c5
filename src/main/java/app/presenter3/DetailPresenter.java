/*
 * Sends a bank-card binding request through the shared Retrofit ApiService and hands the result to
 * an HttpCallback built with this presenter. The static accessors let code outside the class reach
 * the view, and all four return the same mView field.
 */
package app.presenter3;

import io.reactivex.Observable;

import api.ApiService;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.request.BankCardRequest;

import app.callback3.HttpCallback;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;

import app.observer.ObservableSubscriber;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

/***
 * @description: 银行绑定
 */
public final class DetailPresenter extends withdrawal.BindAlipayPresenter {
    // accessors to the view for the callbacks
    public static MvpView getViewOne(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewTwo(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewThree(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewFour(DetailPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Does nothing when RetrofitClient has no Retrofit instance. Otherwise the call goes through
     * RxSchedulers.TRANSFORMER and is bound to mView's lifecycle before subscribing, so mView must
     * be a LifecycleView or the cast throws.
     */
    public final void bindCard(BankCardRequest request){
        if (RetrofitClient.getRetrofit()==null)
            return;

        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .bindCard(request)
                .compose(RxSchedulers.TRANSFORMER);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,observable)).subscribe(new HttpCallback(DetailPresenter.this,13));
    }
}
