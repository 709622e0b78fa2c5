/*
 * Presenter that sends a FilmSearchRequest to getVideoList and hands the reply to HttpCallback
 * with flag 3. Its four static accessors all return mView.
 */
package app.presenter2;

import android.text.TextUtils;

import io.reactivex.Observable;

import app.request.FilmSearchRequest;
import app.mvp.MvpView;
import app.callback3.HttpCallback;
import app.network.RetrofitClient;
import app.ui.common.UserCache;

import api.ApiService;

import app.lifecycle.LifecycleView;

import com.quanelin.myframe.base.MvpPresenter;

import app.rx.RxSchedulers;
import helper.RxHelper;
import app.observer.ObservableSubscriber;

public final class PersonalDataPresenter extends MvpPresenter {

    public static MvpView viewOf(PersonalDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView attachedViewOf(PersonalDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView currentViewOf(PersonalDataPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView boundViewOf(PersonalDataPresenter presenter) {
        return presenter.mView;
    }

    public final void loadVideoList(FilmSearchRequest search) {
        String token = UserCache.getInstance().getString("token");
        // The request is built only when Retrofit is configured, a view is attached and the cached
        // token is non-empty; otherwise loadVideoList returns and no callback runs.
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            LifecycleView attachedView = (LifecycleView) mView;
            // The shared scheduler transformer is composed in before the stream is bound to the
            // view and subscribed.
            Observable network = apiService
                    .getVideoList(search)
                    .compose(RxSchedulers.transformer);
            ((ObservableSubscriber) RxHelper.bind(attachedView, network)).subscribe(new HttpCallback(this, 3));
        }
    }
}
