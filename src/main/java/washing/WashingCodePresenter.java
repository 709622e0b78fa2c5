/*
 * Presenter that issues two washing-code requests: code detail through requestCode and code clean
 * through requestCodeClean. Both run with IO_TO_MAIN scheduling and are bound to the view's
 * lifecycle. requestCode tags its WashingCodeCallback with type 0 and requestCodeClean with type
 * 1, and the callback reads that tag. All four static accessors return mView, which lets the
 * callback reach the activity from outside the presenter.
 */
package washing;

import io.reactivex.Observable;

import api.ApiService;

import app.lifecycle.LifecycleView;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.rx.RxSchedulers;

import helper.RxHelper;

import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

public final class WashingCodePresenter extends MvpPresenter {
    public static MvpView getView(WashingCodePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getHostView(WashingCodePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getAttachedView(WashingCodePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBoundView(WashingCodePresenter presenter) {
        return presenter.mView;
    }

    /**
     * Skips the request when Retrofit or the view is absent, so in those cases no callback ever
     * fires.
     */
    public final void requestCode() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable cleanInfo = apiService.getCodeCleanDetail();
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, cleanInfo.compose(RxSchedulers.IO_TO_MAIN));
        subscriber.subscribe(new WashingCodeCallback(this, 0));
    }

    /**
     * Only Retrofit is checked here, not mView, before the view is used for lifecycle binding.
     */
    public final void requestCodeClean() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable cleanInfo = apiService.getCodeClean();
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, cleanInfo.compose(RxSchedulers.IO_TO_MAIN));
        subscriber.subscribe(new WashingCodeCallback(this, 1));
    }
}
