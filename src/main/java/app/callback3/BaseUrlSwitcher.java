/*
 * Probes a set of candidate base URLs and, once retries reach a threshold, rotates the stored base
 * URL to the next entry and re-requests platform data. probeUrls resets both counters and builds
 * five candidates from cached strings, using the built-in defaults for empty ones. It then starts
 * one background fetch per candidate, and each result is delivered to a ProbeObserver on the main
 * thread. switchBaseUrl reads retryCount and the baseUrls field, writes the chosen URL to
 * UserCache, posts a SuccessEvent and subscribes an HttpCallback to the platform request.
 */
package app.callback3;

import com.quanelin.myframe.base.MvpPresenter;

import com.quanelin.myframe.ui.activity.start.CheckActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiService;

import event.EventDispatcher;

import app.event.SuccessEvent;

import app.generic.ProbeObserver;

import app.lifecycle.LifecycleView;

import app.mvp.MvpView;

import app.network.RetrofitClient;

import app.request.MinePresenter;

import app.rx.RxSchedulers;

import helper.RxHelper;

import app.observer.ObservableSubscriber;

import app.ui.common.UserCache;

public final class BaseUrlSwitcher extends MvpPresenter {
    /**
     * Only switchBaseUrl reads this, and it acts only when the value is 5 or more; probeUrls sets
     * it back to 0.
     */
    public int retryCount=0;
    public int urlIndex=0;
    /**
     * Rotation list that switchBaseUrl walks; probeUrls builds a separate local list with the same
     * name and does not touch this field.
     */
    public final ArrayList<String> baseUrls = new ArrayList<>();

    public static MvpView getView(BaseUrlSwitcher switcher) {
        return switcher.mView;
    }

    public static MvpView getBoundView(BaseUrlSwitcher switcher) {
        return switcher.mView;
    }

    public final void probeUrls() {
        // The counters are reset before the Retrofit and view checks, so even an early return
        // leaves them at zero.
        retryCount=0;
        urlIndex=0;
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        UserCache.getInstance().getString("BASE_URL_KEY");
        String string0 = UserCache.getInstance().getString("ossone");
        String string1 = UserCache.getInstance().getString("osstwo");
        String string2 = UserCache.getInstance().getString("ossthree");
        String string3 = UserCache.getInstance().getString("ossgit");
        String string4 = UserCache.getInstance().getString("osshaiwai");

        // empty cached entries fall back to the built-in defaults
        List<String> baseUrls = Arrays.asList(string0.isEmpty() ? CheckActivity.stringConfig()[0] : string0, string1.isEmpty() ? CheckActivity.stringConfig()[1] : string1, string2.isEmpty() ? CheckActivity.stringConfig()[2] : string2, string3.isEmpty() ? CheckActivity.stringConfig()[3] : string3, string4.isEmpty() ? CheckActivity.stringConfig()[4] : string4);
        ArrayList<String>urls=new ArrayList<>(baseUrls);

        // Each candidate gets its own io-thread fetch through UrlProbeCallable with type 0, and
        // its result is observed on the main thread by a ProbeObserver built with mode 1 and this
        // switcher.
        for (String url : urls) {
            if (mView == null) {
                continue;
            }
            Observable.fromCallable(new UrlProbeCallable(url,0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProbeObserver(1,this));
        }
    }

    public static void switchBaseUrl(BaseUrlSwitcher urlRetrier) {
        // Below five retries the call does nothing at all.
        if (urlRetrier.retryCount>=5){
            String string = UserCache.getInstance().getString("BASE_URL_KEY");
            MinePresenter presenter = new MinePresenter();
            presenter.prepare();
            presenter.refresh();
            ArrayList<String> baseUrls = urlRetrier.baseUrls;
            // move on to the next url, wrapping around at the end
            int i = baseUrls.indexOf(string);
            if (i == baseUrls.size() - 1) {
                i=0;
            }else {
                i+=1;
            }
            String url = baseUrls.get(i);
            UserCache.getInstance().putString("BASE_URL_KEY",url);
            UserCache.getInstance().getString("BASE_URL_KEY");
            // The event is posted only after the new URL has been written to UserCache.
            EventDispatcher.getInstance().post(new SuccessEvent(BaseUrlSwitcher.class.getName()));
            ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
            Observable publicInfo = apiService.initPlatform(presenter);
            // The request is tied to the view's lifecycle, so mView must be a LifecycleView for
            // this cast to succeed.
            ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) urlRetrier.mView, publicInfo.compose(RxSchedulers.IO_TO_MAIN));
            subscriber.subscribe(new HttpCallback(urlRetrier,0));
        }

    }
}
