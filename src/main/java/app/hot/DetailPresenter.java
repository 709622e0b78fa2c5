/*
 * Fetches live issue records for a given lottery request and subscribes an HttpCallback with kind
 * 23 to the result; the four static accessors all return the same inherited mView.
 */
package app.hot;

import io.reactivex.Observable;

import com.quanelin.myframe.base.MvpPresenter;

import app.mvp.MvpView;
import app.network.RetrofitClient;
import api.ApiService;
import app.callback3.HttpCallback;
import app.request.LotteryListRequest;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

import app.rx.RxSchedulers;

import app.observer.ObservableSubscriber;

public final class DetailPresenter extends home.LotteryDetailPresenter {

    public static MvpView getAttachedView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBoundView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getCurrentView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getTargetView(DetailPresenter presenter) {
        return presenter.mView;
    }

    public void loadDetail(LotteryListRequest lotteryListRequest) {
        // Without a Retrofit client nothing is requested and no callback ever runs.
        if (RetrofitClient.getRetrofit()==null){
            return;
        }
        // A fresh ApiService is created from the shared client on every call.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = apiService.getLiveIssueRecord(lotteryListRequest)
                .compose(RxSchedulers.ioToMain);
        // A non-null mView must be a LifecycleView, or this cast throws ClassCastException.
        ObservableSubscriber consumer = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,
                observable);
        consumer.subscribe(new HttpCallback(this,23));

    }

}
