/*
 * Submits the given BoxRequest through the addBox call and routes the outcome through
 * ResponseCallback case 5. On success the BoxAccountResponse reaches
 * SafeIntoFragment.handleIntoResult; on failure the callback only dismisses the loading state. The
 * four static accessors let that callback read mView.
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

public final class SafeIntoPresenter extends MvpPresenter {
    public final void submitSafeInto(BoxRequest model) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        // SafeOutPresenter sends the same addBox call. Only the case id, 5 here and 6 there, tells
        // the callback which fragment to notify.
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).addBox(model).compose(RxSchedulers.ioToMain);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)mView, observable);
        subscriber.subscribe(new ResponseCallback(this, 5));
    }

    public static final MvpView getView(SafeIntoPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView2(SafeIntoPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView3(SafeIntoPresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView4(SafeIntoPresenter presenter) {
        return presenter.mView;
    }
}
