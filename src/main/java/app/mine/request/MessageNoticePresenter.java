/*
 * Loads the system notice list and routes the result through ResponseCallback case 2. On success
 * that case hands a NoticeListResponse to MessageNoticeFragment; on failure it only calls
 * dismissLoading.
 */
package app.mine.request;

import api.ApiService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import com.quanelin.myframe.base.MvpPresenter;
import io.reactivex.Observable;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;
import app.lifecycle.LifecycleView;
import helper.RxHelper;

public final class MessageNoticePresenter extends MvpPresenter {

    public final void loadMessageNotice() {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        // Both guards run before any call is built. With no Retrofit instance or no view, nothing
        // is sent and no callback runs.
        if (mView == null) {
            return;
        }
        Observable observable = RetrofitClient.getRetrofit().create(ApiService.class).getSystemNotice().compose(RxSchedulers.ioToMain);
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindLifecycle((LifecycleView)mView, observable);
        subscriber.subscribe(new ResponseCallback(this, 2));
    }

    public static final MvpView getView(MessageNoticePresenter presenter) {
        return presenter.mView;
    }

    public static final MvpView getView2(MessageNoticePresenter presenter) {
        return presenter.mView;
    }
}
