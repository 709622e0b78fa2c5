/*
 * Presenter that loads game types for an attached view and routes the reply to HttpCallback with
 * flag 2. It extends mine.BettingPresenter yet reads mView directly, and its four static accessors
 * all return that field.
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

public final class FollowListPresenter extends mine.BettingPresenter {

    public static MvpView viewOf(FollowListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView attachedViewOf(FollowListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(FollowListPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(FollowListPresenter presenter) {
        return presenter.mView;
    }

    public final void loadGameTypes() {
        String token = UserCache.getInstance().getString("token");
        // Nothing is sent unless Retrofit exists, a view is attached and a non-empty token is
        // cached; the view is cast to LifecycleView only after that check.
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            Observable network = apiService
                    .getGameTypes()
                    .compose(RxSchedulers.transformer);
            LifecycleView attachedView = (LifecycleView) mView;
            ((ObservableSubscriber) RxHelper.bind(attachedView, network)).subscribe(new HttpCallback(this, 2));

        }
    }
}
