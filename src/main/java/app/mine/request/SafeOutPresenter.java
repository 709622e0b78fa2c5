/*
 * Submits the given BoxRequest through the addBox call, but only while both Retrofit and a view
 * are present. ResponseCallback case 6 then passes the BoxAccountResponse to
 * SafeOutFragment.handleOutResult, or calls dismissLoading on failure.
 */
package app.mine.request;

import api.ApiService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.BoxRequest;
import com.quanelin.myframe.base.MvpPresenter;
import io.reactivex.Observable;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class SafeOutPresenter extends MvpPresenter {

    public final void submitSafeOut(BoxRequest model) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).addBox(model).compose(RxSchedulers.ioToMain);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)mView, observable);
        subscriber.subscribe(new ResponseCallback(this, 6));
    }


    /**
     * ResponseCallback reads mView through getView2 on success and through getView on failure.
     */
    public static final MvpView getView(SafeOutPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView2(SafeOutPresenter presenter) {
        return presenter.mView;
    }
}
