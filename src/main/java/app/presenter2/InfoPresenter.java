/*
 * Presenter for account data that sends the account-info and update-member requests through
 * Retrofit's ApiService. Each request is built only when Retrofit is configured, a view is
 * attached and a non-empty token is cached; otherwise the call returns silently. Responses are
 * scheduled with RxSchedulers.ioMain, tied to the view's lifecycle by RxHelper.subscribeWithView,
 * and delivered to a PersonalDataCallback whose type tells the two requests apart. The static
 * getView accessors all return the same mView.
 */
package app.presenter2;

import android.text.TextUtils;

import api.ApiService;

import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.UserProfileRequest;
import app.ui.common.UserCache;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class InfoPresenter extends MvpPresenter {
    public static MvpView getView(InfoPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewFirst(InfoPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewFourth(InfoPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewAlt(InfoPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewSecond(InfoPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewThird(InfoPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewFifth(InfoPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewSixth(InfoPresenter presenter) {
        return presenter.mView;
    }

    public final void refresh() {
        // The token is read fresh from UserCache on each call. It only decides whether to send and
        // is not passed to the request.
        String string = UserCache.getInstance().getString("token");
        // mView must also implement LifecycleView, since it is cast for subscribeWithView.
        if (RetrofitClient.getRetrofit() != null && this.mView != null) {
            if (!TextUtils.isEmpty(string)) {
                ((ObservableSubscriber) RxHelper.subscribeWithView((LifecycleView) this.mView, RetrofitClient.getRetrofit().create(ApiService.class).getAccountInfo().compose(RxSchedulers.ioMain))).subscribe(new PersonalDataCallback(this, 1));
            }
        }
    }

    public final void updateMember(UserProfileRequest userProfileRequest) {
        String string = UserCache.getInstance().getString("token");
        // The same three checks as refresh, folded into one condition. Callback type 0 marks an
        // update result, apart from the type 1 refresh.
        if (!(RetrofitClient.getRetrofit() == null || this.mView == null || TextUtils.isEmpty(string))) {
            ((ObservableSubscriber) RxHelper.subscribeWithView((LifecycleView) this.mView, RetrofitClient.getRetrofit().create(ApiService.class).updateMember(userProfileRequest).compose(RxSchedulers.ioMain))).subscribe(new PersonalDataCallback(this, 0));
        }
    }
}
