/*
 * Sends two bank-card requests: one unbinds a card by IdRequest and the other loads the bound-card
 * list. Both results go to WithdrawalCardPresenter, which is constructed here as the subscriber
 * from this presenter and a number. Four static accessors expose the current view to that class.
 */
package app.mine.request;

import io.reactivex.Observable;

import api.ApiService;

import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import app.request.IdRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

public final class VersionPresenter extends MvpPresenter{


    /**
     * Skipped only when Retrofit is not set up. The result goes to WithdrawalCardPresenter under
     * number 1, which keeps it apart from loadBindCardList's 0.
     */
    public final void cancelBindCard(IdRequest idRequest){

        // 检测网络请求
        if (RetrofitClient.getRetrofit() == null) {
            // With no Retrofit instance the unbind request is dropped and WithdrawalCardPresenter
            // is never built, so no callback fires.
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = service.cancelBindCard(idRequest)
                .compose(RxSchedulers.applyObservableAsync);
        // 传递生命周期
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // 处理回调结果
        subscriber.subscribe(new WithdrawalCardPresenter(this, 1));

    }

    /**
     * Needs both Retrofit and an attached view before it builds the request, and returns with no
     * callback if either is missing. cancelBindCard, by contrast, checks only Retrofit.
     */
    public final void loadBindCardList(){

        // 检测网络请求
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        // 检测View 是否存在
        if (mView == null) {
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = service.getBindCardList()
                .compose(RxSchedulers.applyObservableAsync);
        // 传递生命周期
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // 处理回调结果
        subscriber.subscribe(new WithdrawalCardPresenter(this, 0));

    }

    // View accessors for WithdrawalCardPresenter; all return the attached view.
    public static app.mvp.MvpView getViewForUpdate(VersionPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Every accessor is static and takes the presenter as an explicit argument, reading its mView
     * at call time.
     */
    public static app.mvp.MvpView getViewForCheck(VersionPresenter presenter) {
        return presenter.mView;
    }

    public static app.mvp.MvpView getViewForDownload(VersionPresenter presenter) {
        return presenter.mView;
    }

    public static app.mvp.MvpView getViewForVersion(VersionPresenter presenter) {
        return presenter.mView;
    }

}
