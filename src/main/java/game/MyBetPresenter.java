package game;

import io.reactivex.Observable;

import api.ApiService;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.observer.ObservableSubscriber;
import app.request.LotteryPageRequest;
import app.rx.RxSchedulers;
import helper.RxHelper;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter of the user's bets on an official lottery (MyBetFragment): loads a page of bet
 * records and hands the reply to HttpCallback kind 21.
 */
public final class MyBetPresenter extends MvpPresenter {

    /** Both accessors return the same mView for the callback. */
    public static MvpView viewRef(MyBetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(MyBetPresenter presenter) {
        return presenter.mView;
    }

    /** Sends getOutBetRecord; nothing is sent without a client or an attached view. */
    public final void loadRecord(LotteryPageRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getOutBetRecord(request)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new HttpCallback(this, 21));
    }
}
