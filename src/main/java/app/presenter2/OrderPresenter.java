/*
 * Presenter that loads common problems through ApiService and hands the result to HttpCallback
 * with type 5. Unlike the account presenters, it checks only that Retrofit is configured, not a
 * token or an attached view. The static getView accessors all return mView.
 */
package app.presenter2;

import api.ApiService;

import app.callback3.HttpCallback;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.ProblemRequest;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class OrderPresenter extends MvpPresenter {
    public static MvpView getView(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewAlt(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewSecond(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewThird(OrderPresenter presenter) {
        return presenter.mView;
    }

    public final void loadCommonProblems(ProblemRequest problemRequest) {
        // mView is cast to LifecycleView here, so a view must be attached before calling.
        if (RetrofitClient.getRetrofit() != null) {
            ((ObservableSubscriber) RxHelper.subscribeWithView((LifecycleView) this.mView, RetrofitClient.getRetrofit().create(ApiService.class).getCommonProblems(problemRequest).compose(RxSchedulers.ioMain))).subscribe(new HttpCallback(this, 5));
        }
    }
}
