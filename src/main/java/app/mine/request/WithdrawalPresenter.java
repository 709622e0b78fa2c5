/*
 * Issues the withdrawal API calls and routes each response to a WithdrawalCallback tagged with a
 * type number. Each method gets ApiService from the shared Retrofit client, composes the call with
 * RxSchedulers.ioToMain, binds it to the attached view's lifecycle through RxHelper.bind and
 * subscribes. The numbers are 0 bind-card list, 1 withdrawal-open check, 2 withdrawal password, 3
 * bank-card withdrawal and 4 bind card; WithdrawalCallback switches on them, so changing a number
 * changes which handler and payload cast run. Every method returns without a request when no
 * Retrofit instance exists.
 */
package app.mine.request;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;
import app.model.BankCardPresenter;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.observer.ObservableSubscriber;
import app.request.RequestParams;
import app.request.WithdrawRequest;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;
import helper.RxHelper;
import app.lifecycle.LifecycleView;

import com.quanelin.myframe.base.MvpPresenter;

public final class WithdrawalPresenter extends MvpPresenter<MvpView> {

    // Gives the callbacks access to the attached view
    public MvpView getView() {
        return this.mView;
    }

    public void checkWithdrawalOpen() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .isWithdrawalOpen()
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        // Type 1 makes the callback read the reply as a HasPinResponse and store its data in
        // hasPin.
        observer.subscribe(new WithdrawalCallback(this, 1));
    }

    public void loadBindCardList() {
        // Also requires an attached view, since the binding below uses mView.
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getBindCardList()
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        // Type 0 makes the callback cast the reply to WithdrawInfoResponse and pass it to
        // showWithdrawInfo.
        observer.subscribe(new WithdrawalCallback(this, 0));
    }

    public void setBindCard(RequestParams body) {
        // The token is only checked here, not sent; TextUtils.isEmpty is true for null and empty,
        // so either one skips the request silently.
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .setBindCard(body)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        // Type 4 falls to the callback's default branch, which only dismisses loading.
        observer.subscribe(new WithdrawalCallback(this, 4));
    }

    public void setWithdrawalPassword(BankCardPresenter presenter) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .setWithdrawalPassword(presenter)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        // Type 2 makes a zero-code reply set hasPin and open the pin popup.
        observer.subscribe(new WithdrawalCallback(this, 2));
    }

    public void withdrawBankCard(WithdrawRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .withdrawBankCard(request)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        // Type 3 hands the ActionRequest reply to showWithdrawResult.
        observer.subscribe(new WithdrawalCallback(this, 3));
    }
}
