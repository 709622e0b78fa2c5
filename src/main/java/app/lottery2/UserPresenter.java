/*
 * Sends bet placement, issue and lottery page requests for the attached view, each through the
 * shared Retrofit client, scheduler transformer and lifecycle binding. Replies go to a
 * LotteryCallback built from this presenter and a per-method number. LotteryCallback reaches the
 * view through the static getView accessors, which read mView at the moment of the reply.
 */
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
 * LotteryCallback is in this package, so it needs no import. placeOutBet, loadItem and loadPage
 * pass it 0, 2 and 1, one number per method.
 */
public final class UserPresenter extends MvpPresenter {

	/**
	 * Sends without a token check, unlike the mount and message requests in RequestPresenter.
	 */
	public final void placeOutBet(BetSubmitRequest request) {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		// Only placeOutBet checks for an attached view; loadItem and loadPage check just the
		// client before binding to mView.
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

	public final void loadItem(LotteryPageRequest request) {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		// getOutIssue and initOutLottery both take a LotteryPageRequest, and their replies are
		// told apart only by the callback numbers 2 and 1.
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

    /**
     * getView1 through getView8 all return the current mView, read by LotteryCallback when a reply
     * arrives.
     */
    public static app.mvp.MvpView getView1(UserPresenter presenter) {
        // Being static and taking the presenter as an argument, these accessors can be called by a
        // callback that holds only a presenter reference.
        return presenter.mView;
    }

    public static app.mvp.MvpView getView2(UserPresenter presenter) {
        return presenter.mView;
    }

    public static app.mvp.MvpView getView3(UserPresenter presenter) {
        return presenter.mView;
    }

    public static app.mvp.MvpView getView4(UserPresenter presenter) {
        return presenter.mView;
    }

    public static app.mvp.MvpView getView5(UserPresenter presenter) {
        return presenter.mView;
    }

    public static app.mvp.MvpView getView6(UserPresenter presenter) {
        return presenter.mView;
    }

    public static app.mvp.MvpView getView7(UserPresenter presenter) {
        return presenter.mView;
    }

    public static app.mvp.MvpView getView8(UserPresenter presenter) {
        return presenter.mView;
    }
}
