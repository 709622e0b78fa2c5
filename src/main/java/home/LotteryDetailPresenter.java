package home;

import io.reactivex.Observable;

import api.ApiService;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.observer.ObservableSubscriber;
import app.request.LotteryListRequest;
import app.rx.RxSchedulers;
import helper.RxHelper;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Presenter of the draw history of one lottery (LotteryDetailListActivity): loads the issue
 * records and hands the reply to HttpCallback kind 23.
 */
public final class LotteryDetailPresenter extends MvpPresenter {

    /** The four accessors return the same mView; HttpCallback null-checks before use. */
    public static MvpView viewRef(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchView(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView errorViewRef(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView fetchErrorView(LotteryDetailPresenter presenter) {
        return presenter.mView;
    }

    /** Sends getLiveIssueRecord; nothing is sent without a client. */
    public final void loadDetail(LotteryListRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getLiveIssueRecord(request)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new HttpCallback(this, 23));
    }
}
