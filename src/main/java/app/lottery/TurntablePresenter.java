/*
 * Presenter for the turntable screen that sends three wheel requests and routes each result to
 * TurntableCallback with a fixed index. Each request first checks RetrofitClient, then builds
 * ApiService and composes the call with RxSchedulers.ioMain. The call is bound to the view's
 * lifecycle through RxHelper and subscribed. The static accessors all return the same inherited
 * mView, and the callback uses them to check for and reach the view.
 */
package app.lottery;

import com.quanelin.myframe.base.MvpPresenter;

import api.ApiService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.WheelPageRequest;
import io.reactivex.Observable;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class TurntablePresenter extends MvpPresenter {
    // Accessors that let TurntableCallback reach the presenter's view.
    public static MvpView getWheelView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getPoolView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getRecordView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getFinishView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getSpinView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getLoadView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getTurntableView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getPrizeView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getRuleView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getRankView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getFragmentView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public static MvpView getActivityView(TurntablePresenter mPresenter) {
        return mPresenter.mView;
    }
    public final void rotateWheelPool() {
        // Without a Retrofit instance nothing is sent and no callback runs.
        if (RetrofitClient.getRetrofit() == null) {
            return ;
        }
        // mView must implement LifecycleView for the binding cast. Index 1 makes the callback
        // treat the result as WheelDrawRsp.
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).rotateWheelPool().compose(RxSchedulers.ioMain);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable)).subscribe(new TurntableCallback(this,1));
    }

    public final void requestWheelRule(WheelPageRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return ;
        }
        // Index 2 falls into the callback's default branch, which expects a RuleResponse.
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).getWheelRule(request).compose(RxSchedulers.ioMain);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable)).subscribe(new TurntableCallback(this, 2));
    }

    public final void loadWheelPoolInfo() {
        if (RetrofitClient.getRetrofit() == null) {
            return ;
        }
        // Index 0 makes the callback cast the result to WheelResponse and call showWheelConfig.
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).getWheelPoolInfo().compose(RxSchedulers.ioMain);
        ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable)).subscribe(new TurntableCallback(this, 0));
    }

}
