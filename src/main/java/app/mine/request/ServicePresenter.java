/*
 * Issues two game-related requests, the game data list and the game platform lookup. Each is bound
 * to the attached view's lifecycle and answered through a BettingGameCallback. Several static
 * accessors read the presenter's current view. Neither request method checks mView before building
 * its call; only a missing Retrofit instance stops them.
 */
package app.mine.request;

import io.reactivex.Observable;

import api.ApiService;

import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import app.request.GameRecordRequest;
import app.request.IdRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;

import app.mvp.MvpView;
import com.quanelin.myframe.base.MvpPresenter;

public final class ServicePresenter extends MvpPresenter{


    /**
     * Skipped only when Retrofit is not set up. The result goes to BettingGameCallback under
     * number 0, which keeps it apart from requestGamePlatform's 1.
     */
    public final void requestGameDataList(GameRecordRequest gameRecordRequest){

        // 检测网络请求
        if (RetrofitClient.getRetrofit() == null) {
            // Ends without subscribing, so BettingGameCallback is never created and no result or
            // error reaches the view.
            return;
        }

        // A new ApiService proxy is created on every call from the shared Retrofit instance.
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = service.getGameDataList(gameRecordRequest)
                .compose(RxSchedulers.applyObservableAsync);
        // 传递生命周期
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // 处理回调结果
        subscriber.subscribe(new BettingGameCallback(this, 0));

    }


    /**
     * Shares BettingGameCallback with requestGameDataList. Number 1 sends this result to its
     * own branch.
     */
    public final void requestGamePlatform(IdRequest idRequest){

        // 检测网络请求
        if (RetrofitClient.getRetrofit() == null) {
            // Same early exit as requestGameDataList: with no Retrofit instance the IdRequest is
            // never sent.
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        // The IdRequest goes straight to getGamePlatform; this presenter does not validate it.
        Observable observable = service.getGamePlatform(idRequest)
                .compose(RxSchedulers.applyObservableAsync);
        // 传递生命周期
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // 处理回调结果
        subscriber.subscribe(new BettingGameCallback(this, 1));

    }

    // The view accessors BettingGameCallback reads the attached view through; each returns mView.
    public static MvpView getViewForMail(ServicePresenter presenter) {
        return presenter.mView;
    }

    /**
     * Each accessor reads mView when it is called rather than keeping its own reference, so a
     * callback that runs later sees whatever mView holds at that moment.
     */
    public static MvpView getViewForChat(ServicePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForFeedback(ServicePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForSupport(ServicePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForHelp(ServicePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForService(ServicePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForCustomer(ServicePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForReport(ServicePresenter presenter) {
        return presenter.mView;
    }
}
