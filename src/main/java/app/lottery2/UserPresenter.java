package app.lottery2;

import io.reactivex.Observable;

import api.ApiService;
import app.bind.BoundObservable;
import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import app.request.BetSubmitRequest;
import app.request.LotteryPageRequest;
import app.rx.RxSchedulers;
import helper.RxHelper;

import com.quanelin.myframe.base.MvpPresenter;

/**
 * LotteryCallback is in this package, so it needs no import. saveSetting, loadItem and loadPage
 * pass it 0, 2 and 1, one number per method.
 */
public final class UserPresenter extends MvpPresenter {

	/**
	 * Of the three methods, only this one also requires a non-null view before calling
	 * placeOutBet.
	 */
	public final void saveSetting(BetSubmitRequest request) {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		if (mView == null) {
			return;
		}
		Observable observable = RetrofitClient.getRetrofit()
				.create(ApiService.class)
				.placeOutBet(request)
				.compose(RxSchedulers.schedulerTransformer);
		((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
				.subscribe(new LotteryCallback(this, 0));
	}

	/**
	 * This checks only Retrofit, and so does loadPage. Neither tests the view before the cast.
	 */
	public final void loadItem(LotteryPageRequest request) {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		Observable observable = RetrofitClient.getRetrofit()
				.create(ApiService.class)
				.getOutIssue(request)
				.compose(RxSchedulers.schedulerTransformer);
		((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
				.subscribe(new LotteryCallback(this, 2));
	}

	public final void loadPage(LotteryPageRequest request) {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		Observable observable = RetrofitClient.getRetrofit()
				.create(ApiService.class)
				.initOutLottery(request)
				.compose(RxSchedulers.schedulerTransformer);
		((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
				.subscribe(new LotteryCallback(this, 1));
	}
}
