/*
 * Issues the hot screen's network requests. Each load method creates an ApiService from the shared
 * Retrofit client, applies RxSchedulers.ioToMain, passes the observable and the view to
 * RxHelper.bindLifecycle, and subscribes a HotCallback whose kind tells it how to read the result.
 * The many static accessors all return the same inherited mView; HotCallback calls them to check
 * that a view is attached and to reach the fragment. Each method returns without requesting
 * anything when there is no Retrofit client.
 */
package app.hot;

import io.reactivex.Observable;

import com.quanelin.myframe.base.MvpPresenter;

import app.mvp.MvpView;
import app.network.RetrofitClient;
import api.ApiService;
import app.request.FilmSearchRequest;
import app.request.IdRequest;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

import app.rx.RxSchedulers;

import app.observer.ObservableSubscriber;

public final class HotPresenter extends MvpPresenter {

    // View accessors used by HotCallback.

    public static MvpView getBannerFragment(HotPresenter presenter) {
        // Every accessor in this group returns the same field, so the name chosen only documents
        // intent at the call site; null means no view is attached.
        return presenter.mView;
    }

    public static MvpView getWebUrlErrorFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getMenuView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getMenuFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getLiveListView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getWebUrlView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBannerErrorFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getLiveListErrorFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBannerView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getWebUrlErrorView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getMenuErrorFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBalanceView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getNoticeErrorView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getMenuErrorView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBalanceErrorFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getLiveListErrorView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getLiveListFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBalanceFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBalanceErrorView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getWebUrlFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getNoticeFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getBannerErrorView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getNoticeView(HotPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getNoticeErrorFragment(HotPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Each method issues one request and routes the result through HotCallback. The kind
     * passed must match the response type this endpoint returns, because HotCallback casts by
     * kind.
     */
    public void loadBanners() {
        // With no Retrofit client nothing is sent and HotCallback never runs, so the view's
        // refresh indicators are not stopped either.
        if (RetrofitClient.getRetrofit()==null){
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = apiService.getBanners()
                .compose(RxSchedulers.ioToMain);
        // A non-null mView that is not a LifecycleView makes this cast throw ClassCastException.
        ObservableSubscriber consumer = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,
                observable);
        // Kind 0 reads the result as a BannerResponse and rebuilds the header banner.
        consumer.subscribe(new HotCallback(this,0));

    }

    public void loadHotData() {
        if (RetrofitClient.getRetrofit()==null){
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = apiService.getHotData()
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber consumer = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,
                observable);
        // Kind 2 reads the hot data as a LotteryMenuResponse and fills the menu grid.
        consumer.subscribe(new HotCallback(this,2));

    }

    public void joinGame(IdRequest bankIdRequest) {
        if (RetrofitClient.getRetrofit()==null){
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = apiService.joinGame(bankIdRequest)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber consumer = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,
                observable);
        // Kind 4 reads the join result as a WebUrlResponse and opens its address in
        // AgentWebActivity.
        consumer.subscribe(new HotCallback(this,4));

    }

    public void loadFiltered(FilmSearchRequest filmSearchRequest) {
        if (RetrofitClient.getRetrofit()==null){
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = apiService.getVideoList(filmSearchRequest)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber consumer = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,
                observable);
        // Kind 3 reads the video list as a LiveListResponse; the fragment's page decides whether
        // it replaces the list or is filtered for duplicate ids and appended.
        consumer.subscribe(new HotCallback(this,3));

    }

    public void loadMemberDetail() {
        if (RetrofitClient.getRetrofit()==null){
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = apiService.getMemberDetail()
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber consumer = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,
                observable);
        // Kind 5 falls into HotCallback's default branch, which caches the formatted balance.
        consumer.subscribe(new HotCallback(this,5));

    }

    public void loadNotices() {
        if (RetrofitClient.getRetrofit()==null){
            return;
        }
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = apiService.getHomeNotice()
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber consumer = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView,
                observable);
        // Kind 1 reads the result as a NoticeResponse and fills the marquee and notice popup.
        consumer.subscribe(new HotCallback(this,1));

    }

}
