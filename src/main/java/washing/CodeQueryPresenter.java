/*
 * Presenter that fetches code-clean logs for a ProblemRequest through ApiService. The call runs
 * with the IO_TO_MAIN scheduling, is bound to the view's lifecycle, and its results go to an
 * HttpCallback created with mode 12. All four static accessors return the same mView, so callbacks
 * can reach the view through any of them.
 */
package washing;

import io.reactivex.Observable;

import api.ApiService;

import app.callback3.HttpCallback;

import app.lifecycle.LifecycleView;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.request.ProblemRequest;

import app.rx.RxSchedulers;

import helper.RxHelper;

import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

public final class CodeQueryPresenter extends MvpPresenter {
    public static MvpView getView(CodeQueryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getHostView(CodeQueryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getAttachedView(CodeQueryPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBoundView(CodeQueryPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Returns quietly when Retrofit is not ready; mView is not checked here before it is cast to
     * LifecycleView for binding.
     */
    public final void loadData(ProblemRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable cleanInfo = apiService.getCodeCleanLogs(request);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, cleanInfo.compose(RxSchedulers.IO_TO_MAIN));
        subscriber.subscribe(new HttpCallback(this, 12));
    }
}
