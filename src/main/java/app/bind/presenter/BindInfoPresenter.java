/*
 * Starts an update check through the Retrofit-created ApiService and hands the result to an
 * HttpCallback tagged with type 10. The static accessors let code outside the instance reach the
 * presenter's view. Nothing is requested when RetrofitClient.getRetrofit() returns null.
 */
package app.bind.presenter;

import api.ApiService;

import app.callback3.HttpCallback;

import app.lifecycle.LifecycleView;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.rx.RxSchedulers;

import helper.RxHelper;

import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

public final class BindInfoPresenter extends MvpPresenter {
    public static MvpView infoResultView(BindInfoPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView infoResultViewCheck(BindInfoPresenter presenter) {
        return presenter.mView;
    }

    public static void readInfoView(BindInfoPresenter presenter) {
        MvpView view = presenter.mView;
    }

    /**
     * The view must be a LifecycleView, because it is cast to one before RxHelper binds the
     * observable to it.
     */
    public final void checkUpdate() {
        Object retrofitClient = RetrofitClient.getRetrofit();
        if (retrofitClient == null) {
            return;
        }
        final int n = 10;
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).checkUpdate().compose(RxSchedulers.ioToMain);
        ((ObservableSubscriber)RxHelper.bindLifecycle((LifecycleView)this.mView, observable)).subscribe(new HttpCallback(this, n));
    }
}
