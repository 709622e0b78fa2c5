/*
 * Sends black-list requests: add, cancel and fetch a page. Each method reads the login token,
 * checks for a Retrofit client and an attached view, builds the ApiService call with the caller's
 * HostRequest, applies ioToMain, binds the stream to the view's lifecycle and subscribes a
 * ResultCallback whose type names the request: 0 page, 1 add, 2 cancel. The twelve static peekView
 * accessors all return mView.
 */
package app.presenter5;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.HostRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.ui.common.UserCache;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Black list requests: cancel, page and add. Each result goes to a {@link ResultCallback} with its own type.
 */
public final class OrderPresenter extends MvpPresenter {

    /**
     * Every accessor reads mView at call time, so it returns the view attached at that moment,
     * which can be null when none is attached.
     */
    public static MvpView peekView1( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView2( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView3( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView4( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView5( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView6( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView7( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView8( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView9( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView10( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView11( OrderPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView12( OrderPresenter presenter ) { return presenter.mView;    }

    public final void cancelBlack(HostRequest mode) {
        String __token;
        __token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(__token)) {
            ObservableSubscriber __notebook;
            Observable observable;
            observable = RetrofitClient.getRetrofit()
                    .create(ApiService.class)
                    .cancelBlack(mode)
                    .compose(RxSchedulers.ioToMain);
            // The view must implement LifecycleView or this cast throws ClassCastException.
            __notebook = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);
            // Type 2 tells ResultCallback this reply answers a cancel.
            __notebook.subscribe(new ResultCallback(this, 2));
        }
    }

    public final void loadBlackPage(HostRequest mode) {
        String __token;
        __token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(__token)) {
            ObservableSubscriber __notebook;
            Observable observable;
            observable = RetrofitClient.getRetrofit()
                    .create(ApiService.class)
                    .getBlackPage(mode)
                    .compose(RxSchedulers.ioToMain);
            __notebook = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);
            // Type 0 marks a page of the black list.
            __notebook.subscribe(new ResultCallback(this, 0));
        }
    }

    public final void addBlack(HostRequest mode) {
        String __token;
        __token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(__token)) {
            ObservableSubscriber __notebook;
            Observable observable;
            observable = RetrofitClient.getRetrofit()
                    .create(ApiService.class)
                    .addBlack(mode)
                    .compose(RxSchedulers.ioToMain);
            __notebook = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);
            // Type 1 marks an add; all three calls take the same HostRequest class, so the type
            // number is what tells their replies apart.
            __notebook.subscribe(new ResultCallback(this, 1));
        }
    }

}
