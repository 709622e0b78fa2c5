/*
 * Fires the main screens' requests through Retrofit's ApiService and routes each reply back to the
 * attached view. Most methods share one path: check that Retrofit and a view exist, often also
 * that a login token is cached, build the call, apply the RxSchedulers transformer, bind the call
 * to the view's lifecycle and subscribe a MainCallback whose type number marks which reply it
 * handles. getLiveList and loadHostCarte skip the callback and deliver straight to a RoomView
 * through lambdas. The numbered peekView accessors expose mView so that callbacks, which live
 * outside the instance, can reach the view when a reply arrives.
 */
package app.presenter5;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;
import app.lifecycle.LifecycleView;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.observer.ObservableSubscriber;
import app.request.AnchorMessageRequest;
import app.request.BetOrderRequest;
import app.request.GameRequest;
import app.request.IdRequest;
import app.request.ToUserRequest;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;
import helper.RxHelper;

import com.quanelin.myframe.base.MvpPresenter;
import lottery.model.BetRequest;

/**
 * Starts the network requests for the main screens, each with its own MainCallback type.
 */
public final class MainPresenter extends MvpPresenter {

    /**
     * peekView1 to peekView42 differ only in name and all return mView unchanged, which is null
     * whenever no view is attached, so a caller must null-check the result before using it.
     */
    public static MvpView peekView1(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView2(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView3(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView4(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView5(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView6(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView7(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView8(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView9(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView10(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView11(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView12(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView13(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView14(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView15(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView16(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView17(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView18(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView19(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView20(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView21(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView22(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView23(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView24(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView25(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView26(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView27(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView28(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView29(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView30(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView31(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView32(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView33(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView34(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView35(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView36(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView37(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView38(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView39(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView40(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView41(MainPresenter presenter) {
        return presenter.mView;
    }

    public static MvpView peekView42(MainPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Type 0. Needs Retrofit, a view and a non-empty cached token; if any is missing the method
     * returns silently, and the caller gets no callback at all, neither success nor failure. The
     * token is only tested here; this code does not add it to the request.
     */
    public final void submitOrder(GameRequest request) {
        String token = UserCache.getInstance().getString("token");
        // TextUtils.isEmpty is true for both null and an empty string, so a missing token entry
        // and a blank one both stop the request.
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        // compose applies the shared RxSchedulers transformer before subscription, so the request
        // and its callback run on the threads that transformer selects rather than on the caller's
        // thread.
        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).deductLivePay(request).
                compose(RxSchedulers.schedulers);
        // bindToLifecycle ties the stream to the view, which must be a LifecycleView or this cast
        // throws ClassCastException; the guard above keeps mView non-null here.
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 0));
    }

    /**
     * Type 6. Unlike the token-guarded requests, this one needs only Retrofit and a view, so it
     * also runs when no login token is cached.
     */
    public final void loadGameTypeList() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getGameTypeList().
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // A new MainCallback is created for each request, so overlapping requests never share one
        // callback object.
        subscriber.subscribe(new MainCallback(this, 6));
    }

    /**
     * Sends submitComplaint; the result arrives as type 2.
     */
    public final void submitComplaint(AnchorMessageRequest request) {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).submitComplaint(request).
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 2));
    }

    /**
     * Type 1. Same guards and flow as submitOrder, but the call is getUserVideoAsync, and type 1
     * tells the callback which reply it received.
     */
    public final void loadUserVideoAsync(GameRequest request) {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getUserVideoAsync(request).
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 1));
    }

    /**
     * Type 7, token-guarded; sends the GameRequest to getSimpleVideo.
     */
    public final void loadSimpleVideo(GameRequest request) {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getSimpleVideo(request).
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 7));
    }

    /**
     * Type 9, token-guarded; sends the ToUserRequest to getHostInfo.
     */
    public final void loadHostInfo(ToUserRequest request) {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getHostInfo(request).
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 9));
    }

    /**
     * Type 8, token-guarded; it uses the same ToUserRequest body type as loadHostInfo, and the two
     * replies are told apart by type 8 versus 9.
     */
    public final void followUser(ToUserRequest request) {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).followUser(request).
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 8));
    }

    /**
     * Type 10, token-guarded, with no request body.
     */
    public final void loadLiveLotteryList() {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getLiveLotteryList().
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 10));
    }

    /**
     * Type 5. Not token-guarded: only Retrofit and a view are checked before joinGame is sent.
     */
    public final void joinGame(IdRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).joinGame(request).
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 5));
    }

    /**
     * Type 11, token-guarded, with no request body.
     */
    public final void loadClassifyList() {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getClassifyList().
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 11));
    }

    /**
     * Type 4. Not token-guarded, like joinGame; sends the IdRequest to getTypeGames.
     */
    public final void loadTypeGames(IdRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getTypeGames(request).
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 4));
    }

    /**
     * Type 3. Not token-guarded; the incoming BetRequest is copied field by field into a
     * BetOrderRequest, not sent as it is.
     */
    public final void submitBet(BetRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) {
            return;
        }

        // The room's bet goes to the live-lottery bet endpoint, whose body names the lottery, the
        // picked bet and the stake.
        BetOrderRequest order = new BetOrderRequest();
        order.setLotteryId(request.getLotteryId());
        // The singular getter feeds the plural setter: whatever getBetId returns becomes the
        // order's betIds.
        order.setBetIds(request.getBetId());
        order.setChip(request.getChip());
        Observable observable = RetrofitClient.getRetrofit().
                create(ApiService.class).placeLiveBet(order).
                compose(RxSchedulers.schedulers);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        subscriber.subscribe(new MainCallback(this, 3));
    }

    /**
     * Next page of rooms for the room pager. The page goes to the view's onVideoList; a failure
     * dismisses its loading indicator.
     */
    public final void getLiveList(app.request.FilmSearchRequest request) {
        // Only Retrofit and a view are checked; no token is required.
        if (RetrofitClient.getRetrofit() == null || mView == null) {
            return;
        }
        Observable<? extends model.VideoList> observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getVideoList(request).
                compose(RxSchedulers.schedulers);
        // Subscribes directly, without bindToLifecycle or a MainCallback. Both lambdas read mView
        // when the reply arrives, and instanceof is false for null, so a reply is dropped if the
        // view is gone by then or is not a RoomView.
        observable.subscribe(res -> {
            if (mView instanceof contract.RoomView) {
                ((contract.RoomView) mView).onVideoList(res);
            }
        }, e -> {
            // Any error, whatever its cause, only tells the RoomView that loading failed; the
            // throwable itself is not passed on.
            if (mView instanceof contract.RoomView) {
                ((contract.RoomView) mView).onRoomLoadFailed();
            }
        });
    }

    /** The anchor card of the room; the reply goes to the view's onHostCard. */
    public final void loadHostCarte(com.quanelin.myframe.bean.parme.RoomInfoRequest request) {
        if (RetrofitClient.getRetrofit() == null || mView == null) {
            return;
        }
        Observable<com.quanelin.myframe.bean.HostCarteResponse> observable = RetrofitClient.getRetrofit().
                create(ApiService.class).getHostCarte(request).
                compose(RxSchedulers.schedulers);
        // Same direct subscription as getLiveList, and a reply is dropped in the same way when
        // mView is null or not a RoomView.
        observable.subscribe(res -> {
            if (mView instanceof contract.RoomView) {
                ((contract.RoomView) mView).onHostCard(res);
            }
        }, e -> {
            // Unlike getLiveList, the failure path forwards the throwable's message to httpError,
            // and that message may be null for an exception built without one.
            if (mView instanceof contract.RoomView) {
                ((contract.RoomView) mView).httpError(e.getMessage());
            }
        });
    }
}
