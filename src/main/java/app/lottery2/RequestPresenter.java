/*
 * Sends guard, mount, prop, message, rank and game type requests for one attached view. Each
 * public request method builds ApiService from the shared Retrofit client, applies the scheduler
 * transformer, binds the stream to mView's lifecycle and subscribes a callback built from this
 * presenter and a number. Replies come back through HttpCallback, ResponseCallback or
 * BalanceCallback, which reach the view through the static accessors at the top of the class. Most
 * methods also require a stored login token and an attached view, while loadData and sendPopMsg
 * check only for the client.
 */
package app.lottery2;

import android.text.TextUtils;

import io.reactivex.Observable;

import api.ApiService;
import app.bind.BoundObservable;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import app.presenter5.BalanceCallback;
import app.presenter5.ResponseCallback;
import app.request.AnchorPageRequest;
import app.request.GuardPurchaseRequest;
import app.request.MountRequest;
import app.request.RoomGuardRequest;
import app.rx.RxSchedulers;
import app.ui.common.UserCache;
import helper.RxHelper;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * Callback numbers in use here: ResponseCallback 0 loadPropList, 1 submitItem, 2 refresh, 3
 * buyMount, 4 receiveMount, 5 updateMount; BalanceCallback 0 sendGroupMsg, 1 sendPopMsg;
 * HttpCallback 7 loadRankContribution, 19 loadData. Each pairing of callback class and number is
 * used by one method only.
 */
public final class RequestPresenter extends MvpPresenter {

	// View accessors for HttpCallback: every one returns the same mView (the guard panel for
	// kind 7, the game type view for kind 19).
	public static app.mvp.MvpView viewRef(RequestPresenter presenter) {
		// The accessors read mView when the callback calls them, not when the request was sent, so
		// a reply sees whichever view is attached at that moment.
		return presenter.mView;
	}

	public static app.mvp.MvpView fetchView(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView fetchFollowView(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView fetchGuardErrorView(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView followErrorViewRef(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView fetchFollowErrorView(RequestPresenter presenter) {
		return presenter.mView;
	}

	// The same mView under the names ResponseCallback and BalanceCallback read it by.
	public static app.mvp.MvpView getView2(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView3(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView6(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView7(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView11(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView13(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView14(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView15(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView16(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView17(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView19(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView20(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView22(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView25(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView getView26(RequestPresenter presenter) {
		return presenter.mView;
	}

	public static app.mvp.MvpView peekView24(RequestPresenter presenter) {
		return presenter.mView;
	}

	public void loadData() {
		// Only a missing Retrofit client stops this call; no token or view check runs here.
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		Observable observable = RetrofitClient.getRetrofit()
				.create(ApiService.class)
				.getGameTypeList()
				.compose(RxSchedulers.schedulerTransformer);
		((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
				.subscribe(new HttpCallback(this, 19));
	}

	public void sendPopMsg(RoomGuardRequest request) {
		// Like loadData, this request goes out without a stored token; its reply is handled by
		// BalanceCallback 1, while sendGroupMsg uses BalanceCallback 0.
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		Observable observable = RetrofitClient.getRetrofit()
				.create(ApiService.class)
				.getPopMsg(request)
				.compose(RxSchedulers.schedulerTransformer);
		((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
				.subscribe(new BalanceCallback(this, 1));
	}

	public void buyMount(MountRequest request) {
		// The token is read only to decide whether to send; it is not passed into the request
		// object.
		String token = UserCache.getInstance().getString("token");
		// All three conditions must hold: if the token is null or empty (TextUtils.isEmpty covers
		// both), or there is no client or view, the method returns without sending or notifying
		// the view.
		if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
			Observable observable = RetrofitClient.getRetrofit()
					.create(ApiService.class)
					.buyMount(request)
					.compose(RxSchedulers.schedulerTransformer);
			((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
					.subscribe(new ResponseCallback(this, 3));
		}
	}

	/**
	 * Uses the same token gate as buyMount but replies through BalanceCallback 0, the same class
	 * sendPopMsg uses with 1.
	 */
	public void sendGroupMsg(RoomGuardRequest request) {
		String token = UserCache.getInstance().getString("token");
		if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
			Observable observable = RetrofitClient.getRetrofit()
					.create(ApiService.class)
					.sendGroupMsg(request)
					.compose(RxSchedulers.schedulerTransformer);
			((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
					.subscribe(new BalanceCallback(this, 0));
		}
	}

	/**
	 * Posts a GuardPurchaseRequest to getPopProp; the reply goes to ResponseCallback 1.
	 */
	public void submitItem(GuardPurchaseRequest request) {
		String token = UserCache.getInstance().getString("token");
		if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
			Observable observable = RetrofitClient.getRetrofit()
					.create(ApiService.class)
					.getPopProp(request)
					.compose(RxSchedulers.schedulerTransformer);
			((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
					.subscribe(new ResponseCallback(this, 1));
		}
	}

	/**
	 * The only token-gated method that replies through HttpCallback; kind 7 is the guard panel
	 * case noted on the accessors above.
	 */
	public void loadRankContribution(AnchorPageRequest request) {
		String token = UserCache.getInstance().getString("token");
		if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
			Observable observable = RetrofitClient.getRetrofit()
					.create(ApiService.class)
					.getRankContribution(request)
					.compose(RxSchedulers.schedulerTransformer);
			((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
					.subscribe(new HttpCallback(this, 7));
		}
	}

	/**
	 * ResponseCallback 0 handles the prop list reply; buyMount, receiveMount and updateMount share
	 * the MountRequest type with it but use 3, 4 and 5.
	 */
	public void loadPropList(MountRequest request) {
		String token = UserCache.getInstance().getString("token");
		if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
			Observable observable = RetrofitClient.getRetrofit()
					.create(ApiService.class)
					.getPropList(request)
					.compose(RxSchedulers.schedulerTransformer);
			((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
					.subscribe(new ResponseCallback(this, 0));
		}
	}

	public void receiveMount(MountRequest request) {
		String token = UserCache.getInstance().getString("token");
		if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
			Observable observable = RetrofitClient.getRetrofit()
					.create(ApiService.class)
					.receiveMount(request)
					.compose(RxSchedulers.schedulerTransformer);
			((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
					.subscribe(new ResponseCallback(this, 4));
		}
	}

	public void updateMount(MountRequest request) {
		String token = UserCache.getInstance().getString("token");
		if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
			Observable observable = RetrofitClient.getRetrofit()
					.create(ApiService.class)
					.updateMount(request)
					.compose(RxSchedulers.schedulerTransformer);
			((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
					.subscribe(new ResponseCallback(this, 5));
		}
	}

	/**
	 * Takes no request object: getMountList is called with no arguments, and its reply goes to
	 * ResponseCallback 2.
	 */
	public void refresh() {
		String token = UserCache.getInstance().getString("token");
		if (RetrofitClient.getRetrofit() != null && mView != null && !TextUtils.isEmpty(token)) {
			Observable observable = RetrofitClient.getRetrofit()
					.create(ApiService.class)
					.getMountList()
					.compose(RxSchedulers.schedulerTransformer);
			((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
					.subscribe(new ResponseCallback(this, 2));
		}
	}
}
