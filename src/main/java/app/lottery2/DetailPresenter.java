/*
 * Loads getOutIssueRecord data for the attached view: loadItem builds the API from the shared
 * Retrofit client, runs it through the scheduler transformer, binds it to the view's lifecycle and
 * subscribes an HttpCallback tagged 22.
 */
package app.lottery2;

import io.reactivex.Observable;

import api.ApiService;
import app.bind.BoundObservable;
import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import app.request.LotteryPageRequest;
import app.rx.RxSchedulers;
import helper.RxHelper;

import com.quanelin.myframe.base.MvpPresenter;

public final class DetailPresenter extends game.DetailPresenter {

	public final void loadItem(LotteryPageRequest request) {
		// Both guards drop the call silently, so nothing is sent and nothing is reported to the
		// view.
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		if (mView == null) {
			return;
		}
		Observable observable = RetrofitClient.getRetrofit()
				.create(ApiService.class)
				.getOutIssueRecord(request)
				.compose(RxSchedulers.schedulerTransformer);
		((BoundObservable) RxHelper.bindLifecycle((LifecycleView) mView, observable))
				.subscribe(new HttpCallback(this, 22));
	}
}
