/*
 * Requests VIP gift info, a call that takes no parameters, binds the stream to the attached view's
 * lifecycle and passes the result to ResponseCallback tagged 7.
 */
package app.mine.request;

import io.reactivex.Observable;

import api.ApiService;

import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

public final class MessagePresenter extends MvpPresenter{


    public final void requestVipGiftInfo(){

        // 检测网络请求
        if (RetrofitClient.getRetrofit() == null) {
            // Returning here skips the subscription, so the view gets neither a result nor an
            // error when Retrofit is not set up.
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = service.getVipGiftInfo()
                .compose(RxSchedulers.applyObservableAsync);
        // 传递生命周期
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // 处理回调结果
        subscriber.subscribe(new ResponseCallback(this, 7));

    }

}
