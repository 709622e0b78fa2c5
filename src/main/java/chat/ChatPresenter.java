/*
 * Sends the two chat requests through an ApiService built from RetrofitClient's Retrofit instance.
 * Each request starts only when Retrofit exists, a token is cached and the inherited mView is set.
 * RxSchedulers.ioToMain delivers each result on the main thread to a callback object that holds
 * this presenter.
 */
package chat;

import android.text.TextUtils;

import app.network.RetrofitClient;
import app.ui.common.UserCache;
import api.ApiService;
import com.quanelin.im.MsgTestHttpCallback;
import com.quanelin.im.SignHttpCallback;
import com.quanelin.myframe.base.MvpPresenter;
import dialog.ActivityDialog;
import app.rx.RxSchedulers;

import java.io.Serializable;

public final class ChatPresenter extends MvpPresenter<HttpCallback> implements ChatApi, Serializable {
    @Override
    public void msgTest(ActivityDialog data) {
        String token = UserCache.getInstance().getString("token");
        // Missing prerequisites make the call a silent no-op. The token is only checked here and
        // is not passed to the request.
        if (RetrofitClient.getRetrofit() == null || TextUtils.isEmpty(token)) {
            return;
        }
        // Without an attached view no request is made, so nothing is subscribed.
        if (mView != null) {
            RetrofitClient.getRetrofit().create(ApiService.class)
                    .msgTest(data).compose(RxSchedulers.ioToMain)
                    .subscribe(new MsgTestHttpCallback(this));
        }
    }

    @Override
    public void sign() {
        String token = UserCache.getInstance().getString("token");
        if (RetrofitClient.getRetrofit() == null || TextUtils.isEmpty(token)) {
            return;
        }
        if (mView != null) {
            RetrofitClient.getRetrofit().create(ApiService.class)
                    .sign().compose(RxSchedulers.ioToMain)
                    .subscribe(new SignHttpCallback(this));
        }
    }
}
