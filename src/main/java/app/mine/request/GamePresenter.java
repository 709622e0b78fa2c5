/*
 * Presenter that requests on-site messages through the Retrofit ApiService and hands the stream,
 * bound to the attached view, to a PresenterObserver. Each of the four static accessors returns
 * the same mView field.
 */
package app.mine.request;

import app.mvp.MvpView;
import api.ApiService;
import app.network.RetrofitClient;

import app.bind.BoundObservable;

import com.quanelin.myframe.base.MvpPresenter;

import io.reactivex.Observable;

import app.lifecycle.LifecycleView;

import app.rx.RxSchedulers;

import helper.RxHelper;

public final class GamePresenter extends MvpPresenter {

    public static MvpView getView(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView viewOf(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView attachedView(GamePresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentView(GamePresenter presenter) {
        return presenter.mView;
    }

    public final void fetchOnSiteMessages() {
        // With no Retrofit instance the method returns silently, and no observer is created.
        if (RetrofitClient.getRetrofit() == null) return;
        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable call = service.getOnSiteMessages()
                .compose(RxSchedulers.ioToMain);
        // mView must implement LifecycleView, or this cast throws ClassCastException before
        // anything subscribes.
        BoundObservable bound = (BoundObservable) RxHelper.bindView((LifecycleView) mView, call);
        bound.subscribe(new PresenterObserver(this, 1));
    }

}
