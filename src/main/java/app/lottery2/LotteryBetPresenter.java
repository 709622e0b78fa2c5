/*
 * Requests the type-games list for an id and passes the result to an HttpCallback, with the
 * subscription bound through RxHelper to the presenter's view.
 */
package app.lottery2;

import io.reactivex.Observable;

import api.ApiService;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.IdRequest;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.observer.ObservableSubscriber;
import com.quanelin.myframe.base.MvpPresenter;

public final class LotteryBetPresenter extends MvpPresenter {

    public final void loadTypeGames(IdRequest id) {
        // Returns without doing anything when no Retrofit instance exists or no view is attached,
        // so such a call is dropped silently.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        } else if ( mView == null ) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getTypeGames(id)
                .compose( RxSchedulers.ioToMain );
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        subscriber.subscribe(new HttpCallback(this, 18));
    }

    /**
     * Static accessors expose mView to code outside the presenter; getView and getView2 return the
     * same field.
     */
    public static MvpView getView(LotteryBetPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(LotteryBetPresenter presenter) {
        return presenter.mView;
    }
}
