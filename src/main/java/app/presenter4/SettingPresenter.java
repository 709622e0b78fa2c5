/*
 * Loads rule content through Hk6heLotteryApi.getHk6heLiveRule with a RulesRequest and passes the
 * outcome to an HttpCallback tagged 27, which reads the view through the static accessors.
 * loadHk6heLiveRule does nothing if no Retrofit instance exists or no view is attached.
 */
package app.presenter4;

import com.quanelin.myframe.base.MvpPresenter;

import api.Hk6heLotteryApi;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.RulesRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SettingPresenter extends MvpPresenter {
    // Give the callback classes access to mView
    public static MvpView getViewOnFailure(SettingPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView getViewOnSuccess(SettingPresenter presenter) {
        return presenter.mView;
    }

    public final void loadHk6heLiveRule(RulesRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        // Work runs on the io scheduler and results arrive on the main thread; subscribeOn applies
        // to the upstream call wherever it sits in the chain.
        Observable observable = RetrofitClient
                .getRetrofit()
                .create(Hk6heLotteryApi.class)
                .getHk6heLiveRule(request)
                .compose(RxSchedulers.responseTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ((ObservableSubscriber) RxHelper.bindToLifecycle(((LifecycleView) mView), observable))
                .subscribe(new HttpCallback(this, 27));
    }
}
