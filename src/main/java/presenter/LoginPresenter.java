/*
 * Creates LoginService from the shared Retrofit client and calls loginByPhone on an io thread. The
 * reply is delivered on the Android main thread to a LoginObserver of kind 1. With no client, the
 * request is skipped without any callback.
 */
package presenter;

import com.quanelin.myframe.base.MvpPresenter;

import api.LoginService;
import app.mvp.MvpView;
import app.network.RetrofitClient;
import app.request.LoginRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the login screen: submits the phone + SMS code login and hands the reply to
 * LoginObserver (kind 1).
 */
public class LoginPresenter extends MvpPresenter {

    /**
     * Exposes mView so LoginObserver can reach the login screen.
     */
    public final MvpView view() {
        return mView;
    }

    public final void submitLogin(LoginRequest request) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        RetrofitClient.getRetrofit().create(LoginService.class).loginByPhone(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver(this, 1));
    }
}
