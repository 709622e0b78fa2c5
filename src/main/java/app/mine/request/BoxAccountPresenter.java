/*
 * Sends one account-detail request built from a MoneyRecordRequest, binds the resulting stream to
 * the attached view's lifecycle and hands the outcome to ResponseCallback tagged with number 4.
 * The mView it reads comes from SafeDetailPresenter.
 */
package app.mine.request;

import io.reactivex.Observable;

import api.ApiService;

import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import app.request.MoneyRecordRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

public final class BoxAccountPresenter extends SafeDetailPresenter {


    public final void requestAccountDetail(MoneyRecordRequest moneyRecordRequest){

        // 检测网络请求
        if (RetrofitClient.getRetrofit() == null) {
            // Without a Retrofit instance the method returns before subscribing, so no callback
            // runs and the view hears nothing about this request.
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = service.getAccountDetail(moneyRecordRequest)
                .compose(RxSchedulers.applyObservableAsync);
        // 传递生命周期
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // 处理回调结果
        subscriber.subscribe(new ResponseCallback(this, 4));

    }

}
