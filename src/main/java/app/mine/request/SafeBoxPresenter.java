/*
 * Loads a page of recommended-user log entries for a CodePageRequest and delivers the result to an
 * HttpCallback tagged 29, after binding the stream to the view's lifecycle.
 */
package app.mine.request;

import io.reactivex.Observable;

import api.ApiService;

import app.callback3.HttpCallback;
import app.lifecycle.LifecycleView;
import app.network.RetrofitClient;
import app.request.CodePageRequest;
import helper.RxHelper;
import app.rx.RxSchedulers;
import app.observer.ObservableSubscriber;

import com.quanelin.myframe.base.MvpPresenter;

public final class SafeBoxPresenter extends MvpPresenter{


    public final void requestRecommendUserLog(CodePageRequest codePageRequest){

        // 检测网络请求
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }

        // 检测View 是否存在
        if (mView == null) {
            // Both checks must pass before anything is built; with no view attached the call ends
            // without any callback.
            return;
        }

        ApiService service = RetrofitClient.getRetrofit().create(ApiService.class);
        Observable observable = service.getRecommendUserLog(codePageRequest)
                .compose(RxSchedulers.applyObservableAsync);
        // 传递生命周期
        ObservableSubscriber subscriber = (ObservableSubscriber) RxHelper.bindToLifecycle((LifecycleView) mView, observable);
        // 处理回调结果
        subscriber.subscribe(new HttpCallback(this, 29));

    }

}
