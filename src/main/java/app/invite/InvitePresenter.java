/*
 * Presenter for the invite screen with two requests that go through the same steps: an ApiService
 * call, RxSchedulers.transformer, binding to the view's lifecycle, then a subscription with
 * InviteCallback. Thread choice comes only from the transformer, since no scheduler is set here.
 * Both methods do nothing when Retrofit is missing, and they cast mView to LifecycleView without a
 * null check, so a view must be attached before either is called.
 */
package app.invite;

import io.reactivex.Observable;

import app.network.RetrofitClient;

import app.request.FilmSearchRequest;

import app.mvp.MvpView;

import app.observer.ObservableSubscriber;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

import api.ApiService;

import app.rx.RxSchedulers;

import com.quanelin.myframe.base.MvpPresenter;

public final class InvitePresenter extends MvpPresenter {
    // Accessors to the attached view, used by the callbacks.
    public static MvpView getView(InvitePresenter invitePresenter) {
        return invitePresenter.mView;
    }

    public static MvpView currentView(InvitePresenter invitePresenter) {
        return invitePresenter.mView;
    }

    public static MvpView boundView(InvitePresenter invitePresenter) {
        return invitePresenter.mView;
    }

    public static MvpView peekView(InvitePresenter invitePresenter) {
        return invitePresenter.mView;
    }

    public static MvpView obtainView(InvitePresenter invitePresenter) {
        return invitePresenter.mView;
    }

    public static MvpView readView(InvitePresenter invitePresenter) {
        return invitePresenter.mView;
    }

    public static MvpView accessView(InvitePresenter invitePresenter) {
        return invitePresenter.mView;
    }

    public static MvpView viewFrom(InvitePresenter invitePresenter) {
        return invitePresenter.mView;
    }

    /**
     * Sends the getMoney request and gives the result to InviteCallback kind 1, which calls
     * onInfoLoaded or httpError.
     */
    public final void loadInfo() {
        if (RetrofitClient.getRetrofit() != null) {
            Observable subscribeOn = RetrofitClient.getRetrofit().create(ApiService.class).getMoney().compose(RxSchedulers.transformer);
            ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, subscribeOn)).subscribe(new InviteCallback(this, 1));
        }
    }

    /**
     * Sends the video list request for the given search and gives the result to InviteCallback
     * kind 0, which calls onDataLoaded or onLoadFinished.
     */
    public final void loadVideoList(FilmSearchRequest filmSearchRequest) {
        if (RetrofitClient.getRetrofit() != null) {
            Observable subscribeOn = RetrofitClient.getRetrofit().create(ApiService.class).getVideoList(filmSearchRequest).compose(RxSchedulers.transformer);
            ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) this.mView, subscribeOn)).subscribe(new InviteCallback(this, 0));
        }
    }
}
