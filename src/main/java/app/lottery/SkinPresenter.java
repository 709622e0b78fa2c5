/*
 * Sends three skin wheel requests: the rule list, skin info and a spin. Each is an ApiService call
 * passed through RxSchedulers.transformer, bound to the view's lifecycle and subscribed with a
 * ResultCallback. The kind given to ResultCallback sets how the response is read: 0 for skin info,
 * 1 for rotateSkin and 2 for the rules. The twelve static accessors all return the same mView, and
 * ResultCallback uses each of them to check the view and then call it.
 */
package app.lottery;

import io.reactivex.Observable;

import api.ApiService;

import app.network.RetrofitClient;
import app.request.WheelPageRequest;

import app.mvp.MvpView;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class SkinPresenter extends MvpPresenter {
    public static MvpView getView1(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView8(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView9(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView10(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView11(SkinPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView12(SkinPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Fetches the rules for the page in request; with kind 2, a response whose code is 0 becomes
     * the fragment's ruleList. Nothing is sent when RetrofitClient has no Retrofit instance.
     */
    public final void loadWheelRule(WheelPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getWheelRule(request)
                .compose(RxSchedulers.transformer);
        // mView must implement LifecycleView for this cast to succeed.
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        ResultCallback callback = new ResultCallback(this, 2);
        mSubscriber1.subscribe(callback);
    }

    /**
     * Fetches skin info; kind 0 passes the WheelResponse to showWheelConfig.
     */
    public final void loadSkinInfo() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getSkinInfo()
                .compose(RxSchedulers.transformer);
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        ResultCallback callback = new ResultCallback(this, 0);
        mSubscriber1.subscribe(callback);
    }

    /**
     * Requests a spin; kind 1 passes the SingleDataRsp to onSpinWheel.
     */
    public final void rotateSkin() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class)
                .rotateSkin()
                .compose(RxSchedulers.transformer);
        ObservableSubscriber mSubscriber1 = (ObservableSubscriber) RxHelper.bind((LifecycleView) mView, observable);
        ResultCallback callback = new ResultCallback(this, 1);
        mSubscriber1.subscribe(callback);
    }
}
