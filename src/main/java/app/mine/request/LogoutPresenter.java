/*
 * Fetches the waiters list for a TypeRequest, binds the stream to the attached view's lifecycle
 * and subscribes an HttpCallback tagged with number 28.
 */
package app.mine.request;

import io.reactivex.Observable;

import api.ApiService;

import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import app.request.TypeRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

public final class LogoutPresenter extends MvpPresenter{


    public final void requestWaiters(TypeRequest typeRequest){

        // 检测网络请求
        if (RetrofitClient.getRetrofit() == null) {
            // A missing Retrofit instance ends the call silently: nothing is subscribed, so
            // neither a success nor a failure ever reaches the view.
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = service.getWaiters(typeRequest)
                .compose(RxSchedulers.applyObservableAsync);
        // 传递生命周期
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // 处理回调结果
        subscriber.subscribe(new HttpCallback(this, 28));

    }

}
