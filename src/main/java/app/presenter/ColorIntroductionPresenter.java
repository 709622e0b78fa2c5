/*
 * LoginPresenter subclass issuing two LoginService calls on an io thread, with replies delivered
 * on the main thread to a PresenterObserver of kind 6 or 7. addLine buffers incoming lines and
 * hands each complete group of five to the LoginActivity through its log buffer and handler
 * message 2.
 */
package app.presenter;

import android.text.TextUtils;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import api.LoginService;
import app.network.RetrofitClient;
import app.request.ClickListener;
import app.request.RequestParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import presenter.LoginPresenter;

/**
 * Presenter of the login screen (also the placeholder presenter of the Mark Six introduction
 * pages): sends the SMS code, and switches the server line - the five lines given to addLine
 * become the line list, then a random line is asked for the platform init (initPlatform).
 */
public class ColorIntroductionPresenter extends LoginPresenter {

    public final List<String> lines = new ArrayList<>();

    public final void sendCode(ClickListener request) {
        // With no stored line getRetrofit returns null and the request is dropped silently; the
        // view is not told.
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        RetrofitClient.getRetrofit().create(LoginService.class).sendCode(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterObserver(this, 6));
    }

    /** Collects the lines; with the fifth the line list is rebuilt and the switch starts. */
    public final void addLine(String line) {
        lines.add(line);
        if (lines.size() < 5) {
            return;
        }
        LoginActivity activity = (LoginActivity) view();
        if (activity != null) {
            activity.logBuffer.setLength(0);
            // Replaces the buffer's contents with the lines joined by commas, so five lines a to e
            // become "a,b,c,d,e".
            activity.logBuffer.append(TextUtils.join(",", lines));
            activity.messageHandler.sendEmptyMessage(2);
        }
        // Cleared even when the view is gone, so the list never holds more than five and the next
        // line starts a new group.
        lines.clear();
    }

    /** Asks the chosen line (BASE_URL_KEY) for the platform init. */
    public final void initPlatform(RequestParams params) {
        if (RetrofitClient.getRetrofit() == null) {
            return;
        }
        RetrofitClient.getRetrofit().create(LoginService.class).initPlatform(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterObserver(this, 7));
    }
}
