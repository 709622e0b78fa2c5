/*
 * Requests the code flow list for the given ProblemRequest and routes the result through
 * ResponseCallback case 8. That case hands a WithdrawalDetailResponse to
 * WithdrawalDetailsFragment, or passes the failure message to httpError, each only while a view is
 * attached.
 */
package app.mine.request;

import api.ApiService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.ProblemRequest;
import com.quanelin.myframe.base.MvpPresenter;
import io.reactivex.Observable;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class WithdrawalDetailsPresenter extends MvpPresenter {

	public final void loadCodeFlowList(ProblemRequest model) {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).getCodeFlowList(model).compose(RxSchedulers.ioToMain);
		ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)this.mView, observable);
		subscriber.subscribe(new ResponseCallback(this, 8));
	}

	/**
	 * ResponseCallback uses getView2 and getView4 for its null tests and getView and getView3 to
	 * reach the view; all four return mView.
	 */
	public static final MvpView getView(WithdrawalDetailsPresenter presenter) {
		return presenter.mView;
	}

	public static final MvpView getView2(WithdrawalDetailsPresenter presenter) {
		return presenter.mView;
	}

	public static final MvpView getView3(WithdrawalDetailsPresenter presenter) {
		return presenter.mView;
	}

	public static final MvpView getView4(WithdrawalDetailsPresenter presenter) {
		return presenter.mView;
	}
}
