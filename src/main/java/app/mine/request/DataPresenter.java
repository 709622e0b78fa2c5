/*
 * Starts three separate network requests for recommend data and hands each result to an
 * ExtensionCallback tagged with its own id. Each fetch method builds the ApiService proxy from the
 * shared Retrofit instance, composes the call with RxSchedulers.ioToMain, binds it to the view's
 * lifecycle through RxHelper, and subscribes. None of the three reads state left by another, so
 * they can be called in any order. The static accessors give callback code in this package a way
 * to read mView.
 */
package app.mine.request;

import api.ApiService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import com.quanelin.myframe.base.MvpPresenter;
import io.reactivex.Observable;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class DataPresenter extends MvpPresenter {

    public final void fetchRecommendDesc() {
        // If the shared Retrofit instance is missing, the request is dropped without a word. No
        // callback is created, so the view gets neither a success call nor a failure call.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).getRecommendDesc().compose(RxSchedulers.ioToMain);
        // The cast to LifecycleView throws ClassCastException when the attached view does not
        // implement it. A null mView passes the cast unchanged, because this method has no mView
        // check.
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)mView, observable);
        // ExtensionCallback ids: recommend desc 2, recommend rewards 1, recommend info 0.
        subscriber.subscribe(new ExtensionCallback(this, 2));
    }

    public final void fetchRecommendRewards() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).getRecommendRewards().compose(RxSchedulers.ioToMain);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)mView, observable);
        subscriber.subscribe(new ExtensionCallback(this, 1));
    }

    public final void fetchRecommendInfo() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).getRecommendInfo().compose(RxSchedulers.ioToMain);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)mView, observable);
        subscriber.subscribe(new ExtensionCallback(this, 0));
    }

    /**
     * Each accessor returns mView as it is when the accessor runs, not when the request started. A
     * callback that reads it later therefore sees the current view or null.
     */
    public static final MvpView getView(DataPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView2(DataPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView3(DataPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView4(DataPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView5(DataPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView6(DataPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView8(DataPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView7(DataPresenter presenter) {
        return presenter.mView;
    }
}
