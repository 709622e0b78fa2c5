/*
 * Sends VIP gift requests and passes the results to a VipPrivilegeCallback, with id 0 for the gift
 * info load and id 1 for the gift check. Both methods skip the request when the shared Retrofit
 * instance is null. Only loadVipGiftInfo also skips it when no view is attached. The four static
 * accessors return mView for callback code.
 */
package app.mine.request;

import api.ApiService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.TypeOnlyRequest;
import com.quanelin.myframe.base.MvpPresenter;
import io.reactivex.Observable;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class ExtensionGetMoneyPresenter extends MvpPresenter {

	public final void loadVipGiftInfo() {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}
		// Returning here, before bindLifecycle, means a presenter with no view sends nothing and
		// no callback ever fires.
		if (this.mView == null) {
			return;
		}

		Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).getVipGiftInfo().compose(RxSchedulers.ioToMain);
		ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)this.mView, observable);
		subscriber.subscribe(new VipPrivilegeCallback(this, 0));
	}

	/**
	 * Unlike loadVipGiftInfo, this does not check mView. bindLifecycle receives mView as it is,
	 * null included.
	 */
	public final void checkVipGift(TypeOnlyRequest model) {
		if (RetrofitClient.getRetrofit() == null) {
			return;
		}

		Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).checkVipGift(model).compose(RxSchedulers.ioToMain);
		ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)this.mView, observable);
		subscriber.subscribe(new VipPrivilegeCallback(this, 1));
	}

	/**
	 * All four accessors read the same mView field at call time, so they always return identical
	 * values.
	 */
	public static final MvpView getView(ExtensionGetMoneyPresenter presenter) {
		return presenter.mView;
	}

	public static final MvpView getView2(ExtensionGetMoneyPresenter presenter) {
		return presenter.mView;
	}

	public static final MvpView getView3(ExtensionGetMoneyPresenter presenter) {
		return presenter.mView;
	}


	public static final MvpView getView4(ExtensionGetMoneyPresenter presenter) {
		return presenter.mView;
	}
}
