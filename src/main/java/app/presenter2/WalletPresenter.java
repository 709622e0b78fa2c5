/*
 * Presenter that loads the followed list and sends follow requests through ApiService, each
 * delivered to a FollowAnchorCallback. Both require Retrofit to be configured, a view attached and
 * a non-empty cached token, and return silently otherwise. Requests run on RxSchedulers.ioMain and
 * are bound to the attached view's lifecycle through RxHelper.subscribeWithView, so mView must
 * also be a LifecycleView. The six static getView accessors all return the same mView.
 */
package app.presenter2;

import android.text.TextUtils;

import api.ApiService;

import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.ToUserRequest;
import app.ui.common.UserCache;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class WalletPresenter extends MvpPresenter {
    public static MvpView getView(WalletPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewFirst(WalletPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewAlt(WalletPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewSecond(WalletPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewThird(WalletPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewSixth(WalletPresenter presenter) {
        return presenter.mView;
    }

    public final void loadFollowList() {
        // The token only decides whether to send; getFollowList takes no arguments.
        String string = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() != null && this.mView != null) {
            if (!TextUtils.isEmpty(string)) {
                ((ObservableSubscriber) RxHelper.subscribeWithView((LifecycleView) this.mView, RetrofitClient.getRetrofit().create(ApiService.class).getFollowList().compose(RxSchedulers.ioMain))).subscribe(new FollowAnchorCallback(this, 0));
            }
        }
    }

    /**
     * Sends followUser with the given request under the same preconditions as loadFollowList.
     * The callback is given type 1 so the two results can be told apart.
     */
    public final void followUser(ToUserRequest toUserRequest) {
        String string = UserCache.getInstance().getString("token");
        if (!(RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(string))) {
            ((ObservableSubscriber) RxHelper.subscribeWithView((LifecycleView) this.mView, RetrofitClient.getRetrofit().create(ApiService.class).followUser(toUserRequest).compose(RxSchedulers.ioMain))).subscribe(new FollowAnchorCallback(this, 1));
        }
    }
}
