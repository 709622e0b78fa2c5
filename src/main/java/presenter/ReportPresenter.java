/*
 * Starts the USDT list and USDT recharge requests and subscribes a CacheManager to each, passing
 * index 0 for the list and 1 for the recharge. Both methods skip the request only when the
 * Retrofit client is missing; the view and the token are not checked. The eight static accessors
 * all return the inherited mView.
 */
package presenter;

import io.reactivex.Observable;

import app.request.RechargeRequest;

import app.mvp.MvpView;
import api.ApiService;
import app.network.RetrofitClient;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;
import com.quanelin.myframe.base.MvpPresenter;

public final class ReportPresenter extends MvpPresenter {
    // View accessors for the response callbacks
    public static MvpView getView(ReportPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView2(ReportPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView3(ReportPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView4(ReportPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView5(ReportPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView6(ReportPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView7(ReportPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getView8(ReportPresenter presenter) {
        return presenter.mView;
    }

    public final void fetchUsdtList() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        // Builds the call from the shared client and applies the IO_TO_MAIN transformer; the
        // result is bound to the view's lifecycle before subscribing.
        Observable httpObservable = RetrofitClient.getRetrofit().create(ApiService.class)
                .getUsdtList()
                .compose(RxSchedulers.IO_TO_MAIN);
        // mView must implement LifecycleView for this cast; CacheManager receives this presenter
        // and index 0.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new CacheManager(this, 0));
    }

    public final void rechargeUsdt(RechargeRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable httpObservable = RetrofitClient.getRetrofit().create(ApiService.class)
                .rechargeUsdt(request)
                .compose(RxSchedulers.IO_TO_MAIN);
        // Index 1 is the only difference between this request's CacheManager and the list's.
        RxHelper.bindLifecycle((LifecycleView) mView, httpObservable).subscribe(new CacheManager(this, 1));
    }
}
