/*
 * Sends the two network requests of the original lottery screen. Each result goes through RxHelper
 * to an OriginalLotteryCallback, whose kind tells it how to read the result. The static getView
 * accessors give that callback access to mView; all six return the same field.
 */
package app.lottery2;

import io.reactivex.Observable;

import api.ApiService;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.LotteryPageRequest;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.observer.ObservableSubscriber;
import com.quanelin.myframe.base.MvpPresenter;

public final class OriginalLotteryPresenter extends MvpPresenter {

    /**
     * Calls initOutLottery on the API. The response reaches the callback as kind 0, which reads it
     * as a LotteryIssueResponse and forwards it only while a view is attached.
     */
    public final void initOutLottery(LotteryPageRequest request) {
        // Returns silently if Retrofit has not been created or no view is attached.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        } else if (mView == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .initOutLottery(request).compose(RxSchedulers.ioToMain);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        subscriber.subscribe(new OriginalLotteryCallback(this , 0));
    }

    /**
     * The same guards as initOutLottery, checked in the other order. Kind 1 makes the callback
     * treat the result as a CountdownResponse.
     */
    public final void loadIssues(LotteryPageRequest request) {
        if (mView == null ) {
            return;
        } else if ( RetrofitClient.getRetrofit() == null ) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getOutIssue(request)
                .compose(RxSchedulers.ioToMain);
        // mView must implement LifecycleView for this cast; the guard above only ensures it is
        // non-null.
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        subscriber.subscribe(new OriginalLotteryCallback(this , 1 ));
    }

    /**
     * These accessors let OriginalLotteryCallback read the presenter's view at each point where it
     * needs it.
     */
    public static MvpView getView(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(OriginalLotteryPresenter presenter) {
        return presenter.mView;
    }
}
