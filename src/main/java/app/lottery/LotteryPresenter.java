/*
 * Sends the lottery wheel requests for one view: pool detail, pool list, click, snatch, exit and
 * member list. Each method takes the same path. It returns at once when RetrofitClient has no
 * Retrofit instance. Otherwise it builds the ApiService call, applies RxSchedulers.transformer,
 * binds the observable to mView as a LifecycleView and subscribes a LotteryCallback. The int
 * passed to LotteryCallback tells which request a result belongs to, and each method uses a
 * different value from 0 to 5. The getView accessors all return the same mView field.
 */
package app.lottery;

import android.util.Log;

import io.reactivex.Observable;

import api.ApiService;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.request.TokenRequest;
import request.TrackBuilder;
import request.TrackFormat;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class LotteryPresenter extends MvpPresenter {
    /**
     * Returns mView unchanged, as do getView2 through getView24; the number in the name selects
     * nothing.
     */
    public static MvpView getView1(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView8(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView9(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView10(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView11(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView12(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView13(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView14(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView15(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView16(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView17(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView18(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView19(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView20(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView21(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView22(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView23(LotteryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView24(LotteryPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Requests the detail of a wheel pool for the token in msg, and the result goes to
     * LotteryCallback with code 0. Without a Retrofit instance nothing is sent and no callback
     * runs.
     */
    public final void loadWheelPoolDetail(TokenRequest msg) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getWheelPoolDetail(msg)
                .compose(RxSchedulers.transformer);
        // RxHelper.bind ties the subscription to the view's lifecycle, so mView must implement
        // LifecycleView; otherwise this cast throws ClassCastException.
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        LotteryCallback callback = new LotteryCallback(this, 0);
        mSubscriber1.subscribe(callback);
    }

    /**
     * Takes no arguments; the snatch result is delivered to LotteryCallback with code 3.
     */
    public final void snatchWheel() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .snatchWheel()
                .compose(RxSchedulers.transformer);
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        LotteryCallback callback = new LotteryCallback(this, 3);
        mSubscriber1.subscribe(callback);
    }

    /**
     * Requests the pool list described by msg and reports it with code 1.
     */
    public final void loadWheelPoolList(TrackBuilder msg) {
        // This log line runs before the Retrofit check, so it is written even when no request goes
        // out.
        Log.d("ClickLotteryBean", "CLick");
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getWheelPoolList(msg)
                .compose(RxSchedulers.transformer);
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        LotteryCallback callback = new LotteryCallback(this, 1);
        mSubscriber1.subscribe(callback);
    }

    /**
     * Fetches the wheel member list; the result arrives under code 5.
     */
    public final void loadWheelMemberList() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getWheelMemberList()
                .compose(RxSchedulers.transformer);
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        LotteryCallback callback = new LotteryCallback(this, 5);
        mSubscriber1.subscribe(callback);
    }

    /**
     * Sends the click described by msg; code 2 routes the reply.
     */
    public final void clickWheel(TrackFormat msg) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .clickWheel(msg)
                .compose(RxSchedulers.transformer);
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        LotteryCallback callback = new LotteryCallback(this, 2);
        mSubscriber1.subscribe(callback);
    }

    /**
     * Sends the exit request, and the reply is handled under code 4.
     */
    public final void exitWheel() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .exitWheel()
                .compose(RxSchedulers.transformer);
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        LotteryCallback callback = new LotteryCallback(this, 4);
        mSubscriber1.subscribe(callback);
    }
}
