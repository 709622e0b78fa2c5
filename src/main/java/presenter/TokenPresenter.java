/*
 * Fetches the recharge log for a DetailRequest and subscribes a ResponseCallback tagged with index
 * 11. The request goes out only when the Retrofit client exists, mView is set and the cached token
 * is neither null nor empty; otherwise the method returns with nothing sent. The four static
 * accessors return the inherited mView.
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
import app.mine.request.ResponseCallback;
import app.lifecycle.LifecycleView;
import com.quanelin.myframe.base.MvpPresenter;

public final class TokenPresenter extends MvpPresenter {
    // View accessors for the response callbacks
    public static MvpView getView(TokenPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(TokenPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(TokenPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(TokenPresenter presenter) {
        return presenter.mView;
    }

    public final void fetchRechargeLog(DetailRequest request) {
        // The token serves only as a login check and is not passed to getRechargeLog.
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
        // mView must implement LifecycleView; ResponseCallback receives this presenter and 11.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new ResponseCallback(this, 11));
    }
}
