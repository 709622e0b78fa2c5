/*
 * Sends phone-binding and phone-verification requests and routes both responses to
 * SendSmsCallback, whose integer type picks the handling: 0 for the bindMobile response and 1 for
 * the verifyPlatPhone response. The static accessors let that callback reach the presenter's view,
 * and the callback checks the view for null before using it. Both requests return early, sending
 * nothing, when RetrofitClient.getRetrofit() yields null.
 */
package app.bind.presenter;

import api.ApiService;

import app.lifecycle.LifecycleView;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.request.ClickListener;

import app.request.LoginRequest;

import app.rx.RxSchedulers;

import helper.RxHelper;

import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

public final class BindPhonePresenter
extends MvpPresenter {
    public static MvpView bindSuccessView(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView smsSuccessViewCheck(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView smsFailureView(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView bindSuccessViewCheck(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView bindFailureView(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView bindFailureViewCheck(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView smsFailureViewCheck(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView smsSuccessView(BindPhonePresenter presenter) {
        return presenter.mView;
    }

    /**
     * Type 0 makes SendSmsCallback pass a success to BindPhoneActivity.onBindPhoneResult. On
     * failure it dismisses the loading indicator before showing the error.
     */
    public final void requestByParams(LoginRequest loginRequest) {
        Object retrofitClient = RetrofitClient.getRetrofit();
        if (retrofitClient == null) {
            return;
        }
        final int n = 0;
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).bindMobile(loginRequest).compose(RxSchedulers.ioToMain);
        ((ObservableSubscriber)RxHelper.bindLifecycle((LifecycleView)this.mView, observable)).subscribe(new SendSmsCallback(this, n));
    }

    /**
     * Type 1 makes SendSmsCallback answer with a toast only: a fixed success text when the
     * response code is 0, otherwise the server message.
     */
    public final void requestByBody(ClickListener clickListener) {
        Object retrofitClient = RetrofitClient.getRetrofit();
        if (retrofitClient == null) {
            return;
        }
        final int n = 1;
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).verifyPlatPhone(clickListener).compose(RxSchedulers.ioToMain);
        ((ObservableSubscriber)RxHelper.bindLifecycle((LifecycleView)this.mView, observable)).subscribe(new SendSmsCallback(this, n));
    }
}
