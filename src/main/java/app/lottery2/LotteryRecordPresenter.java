/*
 * Fetches the live rule summary for a paged lottery request and passes the result to an
 * HttpCallback tied to the view's lifecycle.
 */
package app.lottery2;

import io.reactivex.Observable;

import api.ApiService;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.LotteryPageRequest;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.observer.ObservableSubscriber;
import com.quanelin.myframe.base.MvpPresenter;

public final class LotteryRecordPresenter extends MvpPresenter {

    public final void loadLiveRuleSummary(LotteryPageRequest orderRequest) {
        // No request is made unless both a Retrofit instance and an attached view exist; otherwise
        // the call simply returns.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        } else if ( mView == null ) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getLiveRuleSummary(orderRequest)
                .compose(RxSchedulers.ioToMain);

        // Binding through RxHelper ties the subscription to the view, so mView must be a
        // LifecycleView for this cast to succeed.
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        subscriber.subscribe(new HttpCallback(this, 20));
    }

    /**
     * Both static accessors return the same mView field to code outside the presenter.
     */
    public static MvpView getView(LotteryRecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(LotteryRecordPresenter presenter) {
        return presenter.mView;
    }
}
