/*
 * Requests the game report for the given query and routes the result through ResponseCallback case
 * 3. On success that case hands a ReportResponse to PersonalReportFragment; on failure it passes
 * the message to the view's httpError.
 */
package app.mine.request;

import api.ApiService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.GameTypeQueryRequest;
import com.quanelin.myframe.base.MvpPresenter;
import io.reactivex.Observable;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class PersonalReportPresenter extends MvpPresenter {


	public final void loadGameReport(GameTypeQueryRequest model) {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		if (this.mView == null) {
			return;
		}
		// model is passed to reportGame as received; this class does not inspect or change it.
		Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).reportGame(model).compose(RxSchedulers.ioToMain);
		ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)this.mView, observable);
		subscriber.subscribe(new ResponseCallback(this, 3));
	}

	public static final MvpView getView(PersonalReportPresenter presenter) {
		return presenter.mView;
	}

	public static final MvpView getView2(PersonalReportPresenter presenter) {
		return presenter.mView;
	}
}
