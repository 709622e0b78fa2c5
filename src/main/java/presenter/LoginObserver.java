/*
 * An RxJava Observer that forwards each LoginResponse to the LoginActivity behind the presenter's
 * view(). Any kind other than 2 goes to httpCallback. Subscription and completion events are
 * ignored.
 */
package presenter;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.bean.LoginResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a login reply to the login screen: kind 1 (phone login) to httpCallback, kind 2 (device /
 * guest login) to httpDeviceCallback, and any failure to httpError.
 */
public final class LoginObserver implements Observer<LoginResponse> {

    public final LoginPresenter presenter;
    public final int kind;

    public LoginObserver(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LoginResponse response) {
        // view() can be null once the screen has detached; casting null is harmless, and the check
        // below stops the call.
        LoginActivity activity = (LoginActivity) presenter.view();
        if (activity == null) {
            return;
        }
        if (kind == 2) {
            activity.httpDeviceCallback(response);
        } else {
            activity.httpCallback(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        LoginActivity activity = (LoginActivity) presenter.view();
        if (activity != null) {
            // String.valueOf turns a null message into the text "null" instead of passing null on.
            activity.httpError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }
}
