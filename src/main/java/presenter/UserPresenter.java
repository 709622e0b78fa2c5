/*
 * Fetches the recharge log for a DetailRequest and subscribes a ResponseCallback. Nothing is sent
 * when the Retrofit client is missing, mView is null, or the cached token is null or empty. The
 * four static accessors return the inherited mView so callbacks outside the class can reach the
 * view.
 */
package presenter;

import android.text.TextUtils;

import io.reactivex.Observable;

import request.DetailRequest;

import app.ui.common.UserCache;
import app.network.RetrofitClient;
import app.mvp.MvpView;
import api.ApiService;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;
import app.mine.request.ResponseCallback;
import com.quanelin.myframe.base.MvpPresenter;

/**
 * Sends the same getRechargeLog request as TokenPresenter.fetchRechargeLog. Only the index passed
 * to ResponseCallback differs: 9 here, 11 there.
 */
public final class UserPresenter extends MvpPresenter {
    // View accessors for the response callbacks
    public static MvpView getView(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(UserPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(UserPresenter presenter) {
        return presenter.mView;
    }

    public final void fetchRechargeLog(DetailRequest request) {
        // Read before the guards; it is used only for the emptiness check and is not passed to the
        // call.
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
                .getRechargeLog(request)
                .compose(RxSchedulers.IO_TO_MAIN);
        // mView must implement LifecycleView for the cast; the IO_TO_MAIN transformer is applied
        // before binding.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new ResponseCallback(this, 9));
    }
}
