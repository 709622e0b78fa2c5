/*
 * Drives one ordering screen with four network calls: initial data by id, placing a bet, an issue
 * record page and account info. Each method checks that a Retrofit instance and a view exist,
 * builds the call, runs it on the io scheduler and delivers it on the main thread. It then
 * subscribes a RequestCallback whose type, 0 to 3, picks which Hk6heView method receives the
 * result. The eight static accessors let RequestCallback read mView. Nothing orders the four
 * calls, so their responses can arrive in any order.
 */
package app.presenter4;

import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.bean.liuhecai.parameter.BetParameter;

import api.ApiService;
import api.Hk6heLotteryApi;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import request.IdRequest;
import app.request.LotteryPageRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class OrderPresenter extends MvpPresenter {
    // Give RequestCallback access to mView
    public static MvpView getViewOnInitFailure(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnIssueRecordSuccess(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnAccountInfoFailure(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnInitSuccess(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnBetFailure(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnBetSuccess(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnAccountInfoSuccess(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnIssueRecordFailure(OrderPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Loads the initial screen data for an id; RequestCallback type 0 casts the result to
     * BaseDataResponse.
     */
    public final void loadByRequest(IdRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient
                .getRetrofit()
                .create(Hk6heLotteryApi.class)
                .getHk6heInit(request)
                .compose(RxSchedulers.responseTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ((ObservableSubscriber) RxHelper.bindToLifecycle(((LifecycleView) mView), observable))
                .subscribe(new RequestCallback(this, 0));
    }

    /**
     * Submits a bet; with type 1, RequestCallback passes a DataResponse to onBetSuccess or a
     * combined error text to onBetFailed.
     */
    public final void placeHk6heBet(BetParameter param) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient
                .getRetrofit()
                .create(Hk6heLotteryApi.class)
                .placeHk6heBet(param)
                .compose(RxSchedulers.responseTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ((ObservableSubscriber) RxHelper.bindToLifecycle(((LifecycleView) mView), observable))
                .subscribe(new RequestCallback(this, 1));
    }

    /**
     * Uses the same endpoint as ListPresenter.loadList, but type 2 routes the result to
     * onIssueRecordSuccess as an IssueDataResponse.
     */
    public final void loadLotteryIssueRecord(LotteryPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient
                .getRetrofit()
                .create(Hk6heLotteryApi.class)
                .getLotteryIssueRecord(request)
                .compose(RxSchedulers.responseTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ((ObservableSubscriber) RxHelper.bindToLifecycle(((LifecycleView) mView), observable))
                .subscribe(new RequestCallback(this, 2));
    }

    /**
     * Uses ApiService rather than Hk6heLotteryApi. Type 3 falls into RequestCallback's default
     * branch, which passes the raw response on success and only the message on failure.
     */
    public final void loadAccountInfo() {
        // As in the other calls, a missing Retrofit instance or view ends the method before any
        // request is built.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient
                .getRetrofit()
                .create(ApiService.class)
                .getAccountInfo()
                .compose(RxSchedulers.responseTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ((ObservableSubscriber) RxHelper.bindToLifecycle(((LifecycleView) mView), observable))
                .subscribe(new RequestCallback(this, 3));
    }
}
