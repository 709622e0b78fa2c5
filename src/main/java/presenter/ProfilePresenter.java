/*
 * Requests the recharge account page and subscribes a ResponseCallback tagged with index 10. The
 * request is sent only after checking that the Retrofit client exists, a view is attached and the
 * cached token is non-empty; a failed check returns silently. The two static accessors return the
 * inherited mView.
 */
package presenter;

import android.text.TextUtils;

import io.reactivex.Observable;

import app.ui.common.UserCache;
import app.network.RetrofitClient;
import app.mvp.MvpView;
import api.ApiService;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;
import app.mine.request.ResponseCallback;
import com.quanelin.myframe.base.MvpPresenter;

public final class ProfilePresenter extends MvpPresenter {
    // View accessors for the response callbacks
    public static MvpView getView(ProfilePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(ProfilePresenter presenter) {
        return presenter.mView;
    }

    public final void fetchRechargeAccountPage() {
        String user = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(user)) {
            return;
        }
        Observable httpObservable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getRechargeAccountPage()
                .compose(RxSchedulers.IO_TO_MAIN);
        // ResponseCallback receives this presenter and 10, and mView must implement LifecycleView
        // for the cast.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new ResponseCallback(this, 10));
    }
}
