/*
 * Runs one of several login-activity tasks, chosen by a mode number. Mode 0 releases the
 * activity's media player. Mode 1 gathers source information and continues setup on the UI thread.
 * Any other value picks the base URL from the "domain" and "BASE_URL_KEY" entries of UserCache and
 * finishes by sending message 1 to the activity's handler.
 */
package app.login;

import android.os.Build;
import android.text.TextUtils;

import app.common.AppUtils;
import app.ui.common.UserCache;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.login.LoginSetupRunnable;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import java.util.ArrayList;

public final class LoginRunnable implements Runnable {
    public final int mode;
    public final LoginActivity activity;

    public LoginRunnable(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        LoginActivity myRunableSelf = this.activity;
        switch (i) {
            case 0:
                LoginActivity.releaseMediaPlayer(myRunableSelf);
                break;
            case 1:
                int i2 = LoginActivity.initialFlag;
                // A non-empty MyApplication.pendingTag wins, and fetchPublicIp(0) is called only
                // when it is empty.
                String publicIp = !MyApplication.pendingTag.isEmpty() ? MyApplication.pendingTag : AppUtils.fetchPublicIp(0);
                myRunableSelf.sourceTag = publicIp;
                myRunableSelf.sourceDetail = Build.VERSION.RELEASE;
                // The setup step is posted with runOnUiThread only after both source fields are
                // set.
                myRunableSelf.runOnUiThread(new LoginSetupRunnable(myRunableSelf));
                break;
            default:
                int i3 = LoginActivity.initialFlag;
                String strSth = "domain";
                String string = UserCache.getInstance().getString(strSth);
                // z marks a saved domain that is missing or equal to the default URL.
                boolean z = string.equals(CheckActivity.stringDefaultUrl()) || string.isEmpty();
                if (string.isEmpty()) {
                    // With no saved domain, the text of logBuffer stands in for it.
                    string = myRunableSelf.logBuffer.toString();
                }
                // The list is read before setInitUrls runs
                ArrayList initUrls = myRunableSelf.initUrls;
                // A custom saved domain is reapplied and saved again, and the URL at retryCount
                // becomes the base URL. retryCount must be a valid index into initUrls or get
                // throws.
                if (!z) {
                    myRunableSelf.setInitUrls(string);
                    int i4 = 5 | 2;
                    UserCache.getInstance().putString(strSth, string);
                    UserCache.getInstance().putString("BASE_URL_KEY", (String) initUrls.get(myRunableSelf.retryCount));
                } else if (!TextUtils.isEmpty(myRunableSelf.logBuffer)) {
                    myRunableSelf.setInitUrls(string);
                    UserCache.getInstance().putString(strSth, string);
                    UserCache.getInstance().putString("BASE_URL_KEY", (String) initUrls.get(myRunableSelf.retryCount));
                } else {
                    // With neither a custom domain nor logBuffer text, the default URL is saved
                    // directly.
                    UserCache.getInstance().putString("BASE_URL_KEY", CheckActivity.stringDefaultUrl());
                }
                myRunableSelf.messageHandler.sendEmptyMessage(1);
                break;
        }
    }
}
