package app.presenter5;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.observer.ObservableSubscriber;
import app.request.GuardRequest;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;
import helper.RxHelper;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Loads guard purchase settings through buyGuardConfig and hands the result to HttpCallback as
 * type 8.
 */
public final class UserPresenter extends MvpPresenter {

    public static MvpView peekView1(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView2(UserPresenter presenter) {
        return presenter.mView;
    }

    public final void buyGuardConfig(GuardRequest request) {
        String token = UserCache.getInstance().getString("token");
        // Returns silently with no callback when there is no Retrofit, no view or no stored token,
        // so the view gets neither data nor an error.
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).buyGuardConfig(request).
                compose(RxSchedulers.schedulers);
        // mView must also implement LifecycleView or this cast throws.
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new HttpCallback(this, 8));
    }
}
