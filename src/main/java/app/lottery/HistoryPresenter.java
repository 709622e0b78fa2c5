/*
 * Loads one page of wheel history for the view. loadHistory builds the getWheelHistory call,
 * routes it through RxSchedulers.transformer, binds it to the view's lifecycle and subscribes a
 * ResponseCallback that reports back with code 12. The four static accessors all return the same
 * mView, so a callback reaches the current view through them.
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

public final class HistoryPresenter extends MvpPresenter {
    public static MvpView getView1(HistoryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(HistoryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(HistoryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(HistoryPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Sends the same getWheelHistory request as ConfigPresenter.loadWheelHistory. The only
     * difference is the ResponseCallback code, 12 here and 13 there. Returns without a request
     * when no Retrofit instance exists.
     */
    public final void loadHistory(WheelPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getWheelHistory(request)
                .compose(RxSchedulers.transformer);
        // Binding needs mView to be a LifecycleView; a view of any other type makes this cast
        // throw ClassCastException.
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        ResponseCallback callback = new ResponseCallback(this, 12);
        mSubscriber1.subscribe(callback);
    }
}
