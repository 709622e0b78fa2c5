/*
 * Observer for the login presenter's requests, switching on kind to cast and handle the reply;
 * kind 5 and any unknown kind are only logged. The Disposable is ignored, so these requests cannot
 * be cancelled here, and kind 7 replies are dropped once the presenter's view is gone.
 */
package app.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.bean.LoginResponse;
import app.entity.AppConfigResponse;
import app.model.AppData;
import app.ui.common.ToastUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Replies to the login screen's side requests, by kind: 5 device registration (logged), 6 the SMS
 * code (the server message is shown when it failed), 7 the platform init of a switched line (the
 * configuration is kept, or the timeout dialog offers another switch).
 */
public final class PresenterObserver implements Observer<Object> {

    public final ColorIntroductionPresenter presenter;
    public final int kind;

    public PresenterObserver(ColorIntroductionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object reply) {
        switch (kind) {
            case 6: {
                LoginResponse response = (LoginResponse) reply;
                // Code 0 means success and shows nothing; any other code toasts the server's
                // message.
                if (response.getCode() != 0) {
                    ToastUtil.show(response.getMsg());
                }
                break;
            }
            case 7: {
                AppConfigResponse response = (AppConfigResponse) reply;
                LoginActivity activity = (LoginActivity) presenter.view();
                if (activity == null) {
                    return;
                }
                if (response.getCode() == 0 && response.getData() != null) {
                    Gson gson = new Gson();
                    // Copies the reply into AppData by a JSON round trip: fields whose JSON names
                    // match carry over, the rest are dropped.
                    MyApplication.setAppState(gson.fromJson(gson.toJson(response), AppData.class));
                    activity.dismissLoading();
                } else {
                    activity.httpError(response.getMsg());
                }
                break;
            }
            default:
                Log.d("PresenterObserver", "device registered");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (kind == 7) {
            LoginActivity activity = (LoginActivity) presenter.view();
            if (activity != null) {
                // String.valueOf turns a missing message into the text "null" rather than failing.
                activity.httpError(String.valueOf(e.getMessage()));
            }
        } else {
            // Failures of the other kinds, including the SMS code request, are only logged and
            // never shown to the user.
            Log.d("PresenterObserver", "kind " + kind + " failed: " + e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
