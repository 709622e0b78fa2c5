/*
 * Presenter that passes a ProblemRequest to the getRecommendRewardsLogs call and feeds the result,
 * bound to the attached view, to a PresenterObserver. Each of its four static accessors returns
 * the same mView field.
 */
package app.mine.request;

import app.mvp.MvpView;
import api.ApiService;
import app.network.RetrofitClient;
import app.request.ProblemRequest;

import app.bind.BoundObservable;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

import app.lifecycle.LifecycleView;

import app.rx.RxSchedulers;

import helper.RxHelper;

public final class RecordPresenter extends MvpPresenter {

    public static MvpView getView(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView attachedView(RecordPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentView(RecordPresenter presenter) {
        return presenter.mView;
    }

    public final void fetchRecords(ProblemRequest request) {
        // When RetrofitClient has no Retrofit instance, the method returns with no request and no
        // callback.
        if (RetrofitClient.getRetrofit() == null) return;
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable call = service.getRecommendRewardsLogs(request)
                .compose(RxSchedulers.ioToMain);
        BoundObservable bound = (BoundObservable) RxHelper.bindView((LifecycleView) mView, call);
        // Kind 0 here, where GamePresenter passes 1. The same observer class serves both
        // presenters.
        bound.subscribe(new PresenterObserver(this, 0));
    }

}
