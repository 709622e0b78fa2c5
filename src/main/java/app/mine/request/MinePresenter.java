/*
 * Starts the network requests for the mine screen and hands each response to a MineCallback tagged
 * with a type number. Each Retrofit-backed method gets ApiService from the shared Retrofit client,
 * composes the call with RxSchedulers.ioToMain, binds the observable to the view's lifecycle
 * through RxHelper.bind, and subscribes the tagged callback. Each of these returns silently when
 * RetrofitClient has no Retrofit instance yet, and initPlatform also requires an attached view.
 * requestUrl works differently: it runs a UrlProbeCallable on the io scheduler, observes on the
 * Android main thread and delivers to a DelayedAction instead of a MineCallback.
 */
package app.mine.request;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import app.callback3.UrlProbeCallable;
import app.generic.DelayedAction;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.observer.ObservableSubscriber;
import app.request.MineHelper;
import app.request.RequestParams;
import app.rx.RxSchedulers;
import helper.RxHelper;
import app.lifecycle.LifecycleView;

import com.quanelin.myframe.base.MvpPresenter;

public final class MinePresenter extends MvpPresenter<MvpView> implements ContentPresenter {

    // Gives the callbacks access to the attached view
    public MvpView getView() {
        // Returns null when no view is attached, which is why some request methods check mView
        // before binding.
        return this.mView;
    }

    public void checkUpdate() {
        // With no Retrofit client yet, nothing is subscribed, so no callback runs and the view
        // receives no result or loading dismissal.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .checkUpdate()
                .compose(RxSchedulers.ioToMain);
        // The cast requires the attached view to implement LifecycleView, since RxHelper.bind ties
        // the subscription to that view.
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        // Type numbers in use: 0 member detail, 1 box open, 2 box password, 3 box account, 4 update
        // check, 5 platform init, 6 on-site messages.
        // Keep each one unique so responses are not routed to the wrong handling.
        observer.subscribe(new MineCallback(this, 4));
    }

    public void initPlatform(RequestParams body) {
        // Also stops when no view is attached, because the binding below uses mView.
        if (RetrofitClient.getRetrofit() == null || this.mView == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .initPlatform(body)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        observer.subscribe(new MineCallback(this, 5));
    }

    public void checkBoxOpen() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .isBoxOpen()
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        observer.subscribe(new MineCallback(this, 1));
    }

    /**
     * Needs only an attached view, not the Retrofit client, and its subscription is not bound to
     * the view's lifecycle.
     */
    public void requestUrl(String str) {
        if (this.mView == null) {
            return;
        }
        // Logs the probed URL at debug level under the tag retrieveUrl.
        Log.d("retrieveUrl", "requestUrl: " + str);
        Observable observable = Observable
                .fromCallable(new UrlProbeCallable(str, 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The probe's result reaches DelayedAction on the main thread, and this presenter is
        // handed to it.
        observable.subscribe(new DelayedAction(4, this));
    }

    /**
     * The MineHelper argument is passed as the request body without checks here.
     */
    public void loadBoxAccount(MineHelper mineHelper) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getBoxAccount(mineHelper)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        observer.subscribe(new MineCallback(this, 3));
    }

    public void loadOnSiteMessages() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getOnSiteMessages()
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        observer.subscribe(new MineCallback(this, 6));
    }

    /**
     * Takes the password request body as a MineHelper and passes it to the API unchanged.
     */
    public void setBoxPassword(MineHelper presenter) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .setBoxPassword(presenter)
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        observer.subscribe(new MineCallback(this, 2));
    }

    public void loadMemberDetail() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getMemberDetail()
                .compose(RxSchedulers.ioToMain);
        ObservableSubscriber observer = (ObservableSubscriber) RxHelper.bind((LifecycleView) this.mView, observable);
        observer.subscribe(new MineCallback(this, 0));
    }
}
