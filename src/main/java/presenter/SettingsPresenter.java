/*
 * Starts two VIP payment requests, one with an amount request and one with no argument, and
 * subscribes a LifecycleHandler to each with index 0 or 1 respectively. Both methods return
 * without sending anything only when the Retrofit client is missing; the view and the token are
 * not checked. The eight static accessors all return the inherited mView.
 */
package presenter;

import io.reactivex.Observable;

import app.request.AmountRequest;

import app.mvp.MvpView;
import api.ApiService;
import app.network.RetrofitClient;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;
import com.quanelin.myframe.base.MvpPresenter;

public final class SettingsPresenter extends MvpPresenter {
    // View accessors for the response callbacks
    public static MvpView getView(SettingsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(SettingsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(SettingsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(SettingsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(SettingsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(SettingsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(SettingsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView8(SettingsPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Passes request to depositVipPay as given, applies IO_TO_MAIN and binds the call to the
     * view's lifecycle before subscribing with index 0.
     */
    public final void depositVipPay(AmountRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable httpObservable = RetrofitClient.getRetrofit().create(ApiService.class)
                .depositVipPay(request)
                .compose(RxSchedulers.IO_TO_MAIN);
        // mView must implement LifecycleView for this cast to succeed.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new LifecycleHandler(this, 0));
    }

    public final void loginVipPay() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable httpObservable = RetrofitClient.getRetrofit().create(ApiService.class)
                .loginVipPay()
                .compose(RxSchedulers.IO_TO_MAIN);
        // Index 1 marks this handler as the loginVipPay one.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new LifecycleHandler(this, 1));
    }
}
