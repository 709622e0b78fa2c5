/*
 * Presenter for the check screen that starts its network probes. startCheck sends the
 * platform-init request only when both Retrofit and an attached view exist, and binds the call to
 * that view's lifecycle so CheckCallback kind 0 gets the result on the main thread. retrieveUrl
 * runs a UrlProbeCallable on an io thread and hands its result to DelayedAction on the main
 * thread. The static accessors let callbacks reach the protected mView field.
 */
package app.check;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.RetrofitClient;

import app.generic.DelayedAction;

import app.request.MinePresenter;

import app.mvp.MvpView;

import app.observer.ObservableSubscriber;

import app.lifecycle.LifecycleView;

import helper.RxHelper;

import api.ApiService;

import app.callback3.UrlProbeCallable;

import app.rx.RxSchedulers;

import com.quanelin.myframe.base.MvpPresenter;

public final class CheckPresenter extends MvpPresenter {
    // Accessors to the attached view, used by the callbacks.
    public static MvpView getView(CheckPresenter checkPresenter) {
        // All twelve accessors return the same mView field unchanged. Callers null-check the
        // result themselves.
        return checkPresenter.mView;
    }

    public static MvpView viewOf(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView currentView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView attachedView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView boundView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView peekView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView fetchView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView obtainView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView readView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView accessView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView viewFrom(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public static MvpView lookupView(CheckPresenter checkPresenter) {
        return checkPresenter.mView;
    }

    public final void retrieveUrl(String str) {
        Log.d("retrieveUrl", "requestUrl: " + str);
        // The probe runs on Schedulers.io() so the network work stays off the main thread. The
        // result is observed on the main thread because DelayedAction receives this presenter.
        Observable.fromCallable(new UrlProbeCallable(str, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DelayedAction(3, this));
    }

    public final void startCheck(MinePresenter minePresenter) {
        // Both conditions are needed: without Retrofit no ApiService can be created, and without a
        // view there is no LifecycleView to bind to. Either lack only logs an error and sends
        // nothing.
        if (RetrofitClient.getRetrofit() != null) {
            MvpView mvpView = this.mView;
            if (mvpView != null) {
                Log.d("CheckActivity", "OK");
                // The shared transformer is applied first, then the io subscription and
                // main-thread delivery. The attached view must implement LifecycleView for the
                // cast on the next line.
                Observable subscribeOn = RetrofitClient.getRetrofit().create(ApiService.class).initPlatform(minePresenter).compose(RxSchedulers.transformer).subscribeOn(Schedulers.io());
                ((ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mvpView, subscribeOn.observeOn(AndroidSchedulers.mainThread()))).subscribe(new CheckCallback(this, 0));
                return;
            }
        }
        Log.d("CheckActivity", "ERROR VIEW or Retrofit");
    }
}
