/*
 * Presenter that requests game types for an attached view and routes the reply to HttpCallback
 * with flag 4. Its four static accessors all return the same mView field.
 */
package app.presenter2;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;

import app.observer.ObservableSubscriber;
import app.network.RetrofitClient;
import app.callback3.HttpCallback;
import app.ui.common.UserCache;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;

import com.quanelin.myframe.base.MvpPresenter;

import app.mvp.MvpView;

public final class AccountDetailsPresenter extends MvpPresenter {

    public static MvpView viewOf(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView attachedViewOf(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(AccountDetailsPresenter presenter) {
        return presenter.mView;
    }

    public final void loadData() {
        String token = UserCache.getInstance().getString("token");
        // The request is skipped silently unless Retrofit is set up, a view is attached and a
        // non-empty token is cached; the view must also be a LifecycleView for the cast below.
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            LifecycleView attachedView = (LifecycleView) mView;
            // The shared scheduler transformer is composed in before the stream is bound to the
            // attached view and subscribed.
            Observable network = apiService
                    .getGameTypes()
                    .compose(RxSchedulers.transformer);
            ((ObservableSubscriber) RxHelper.bind(attachedView, network)).subscribe(new HttpCallback(this, 4));
        }
    }
}
