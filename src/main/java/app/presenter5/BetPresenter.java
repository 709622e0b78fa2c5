/*
 * Fetches three ranking lists and one room's info for a ranking screen. Each ranking method reads
 * the login token, builds an ApiService call through the shared Retrofit client, applies the
 * ioToMain transformer, binds the stream to the attached view's lifecycle and subscribes a
 * RankingCallback whose type says which list arrived: 0 consumption, 1 contribution, 2 profit. The
 * room-info request skips the token check and lifecycle binding and passes results straight to the
 * view.
 */
package app.presenter5;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.AnchorTimePageRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.ui.common.UserCache;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Loads the profit, contribution and consumption rankings; each result goes to a {@link LifecycleHandler} with its own type.
 */
public final class BetPresenter extends MvpPresenter {

    /**
     * Each peekView returns mView as it is at call time, so a callback calling one gets whatever
     * view is attached then, possibly null.
     */
    public static MvpView peekView1( BetPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView2( BetPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView3( BetPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView4( BetPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView5( BetPresenter presenter ) { return presenter.mView;    }
    public static MvpView peekView6( BetPresenter presenter ) { return presenter.mView;    }

    public final void loadProfitRank(AnchorTimePageRequest mode) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ObservableSubscriber notebook;
            Observable observable;
            observable = RetrofitClient.getRetrofit()
                    .create(ApiService.class)
                    .getProfitRank(mode)
                    .compose(RxSchedulers.ioToMain);

            // The cast requires the attached view to implement LifecycleView, otherwise a
            // ClassCastException is thrown before anything subscribes.
            notebook = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);

            // Type 2 marks the profit ranking for RankingCallback.
            notebook.subscribe(new RankingCallback(this, 2));
        }
    }

    public final void loadContributionRank(AnchorTimePageRequest mv) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ObservableSubscriber notebook;
            Observable observable;
            observable = RetrofitClient.getRetrofit()
                    .create(ApiService.class)
                    .getContributionRank(mv)
                    .compose(RxSchedulers.ioToMain);
            notebook = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);
            // Type 1 marks the contribution ranking.
            notebook.subscribe(new RankingCallback(this, 1));
        }
    }

    public final void loadConsumptionRank(AnchorTimePageRequest mode) {
        String token;
        token = UserCache.getInstance().getString("token");
        // only request with a client, an attached view and a login token
        if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
            ObservableSubscriber notebook;
            Observable observable;
            observable = RetrofitClient.getRetrofit()
                    .create(ApiService.class)
                    .getConsumptionRank(mode)
                    .compose(RxSchedulers.ioToMain);
            notebook = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView) mView, observable);

            // Type 0 marks the consumption ranking.
            notebook.subscribe(new RankingCallback(this, 0));
        }
    }

    /**
     * Room info of a ranked anchor's room (get-simple-video). The reply goes to the ranking
     * screen's onRoomInfoLoaded, a failure to its onErrorMessage.
     */
    public final void webLive(int roomId) {
        // Unlike the ranking loads, no login token is needed here.
        if (RetrofitClient.getRetrofit() == null || mView == null) {
            return;
        }
        request.RoomIdRequest roomRequest = new request.RoomIdRequest();
        roomRequest.setId(roomId);
        Observable<app.bean.RoomResponse> observable = RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getSimpleVideo(roomRequest)
                .compose(RxSchedulers.ioToMain);
        // mView is read when the reply arrives, not when the request starts; if by then it is null
        // or not a FragmentRoomRanking, the result or error is dropped. Nothing binds this
        // subscription to a lifecycle, so it runs until the request completes.
        observable.subscribe(res -> {
            if (mView instanceof FragmentRoomRanking) {
                ((FragmentRoomRanking) mView).onRoomInfoLoaded(res);
            }
        }, e -> {
            if (mView instanceof FragmentRoomRanking) {
                ((FragmentRoomRanking) mView).onErrorMessage(e.getMessage());
            }
        });
    }
}
