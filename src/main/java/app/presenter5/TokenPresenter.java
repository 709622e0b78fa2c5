/*
 * Requests the guard config list for the attached view. The request goes out only with a Retrofit
 * client, an attached view and a non-empty token; the stream gets ioToMain, is bound to the view's
 * lifecycle, and its result goes to an HttpCallback with type 9. peekView and fetchView both
 * return mView.
 */
package app.presenter5;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.ui.common.UserCache;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Loads the guard config list and passes the result to {@link HttpCallback}.
 */
public final class TokenPresenter extends MvpPresenter {

    public static MvpView peekView( TokenPresenter presenter ) { return presenter.mView;    }
    public static MvpView fetchView( TokenPresenter presenter ) { return presenter.mView;    }


    public final void loadGuardConfigList() {
        String __token;
        __token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(__token)) {
            ObservableSubscriber __notebook;
            Observable observable;
            observable = RetrofitClient.getRetrofit()
                    .create(ApiService.class)
                    .getGuardConfigList()
                    .compose(RxSchedulers.ioToMain);

            // The attached view must implement LifecycleView, or this cast throws
            // ClassCastException.
            __notebook = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);
            // Type 9 tells HttpCallback which request this reply answers.
            __notebook.subscribe(new HttpCallback(this, 9));
        }
    }
}
