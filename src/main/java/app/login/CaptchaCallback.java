/*
 * Reacts to captcha events for the login screen. Only a successful validation acts: it saves the
 * returned value as the captcha id and starts a login with it. The error, ready and close
 * callbacks have no effect.
 */
package app.login;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.ui.common.UserCache;

public final class CaptchaCallback implements CaptchaListener {
    public final LoginActivity activity;

    public CaptchaCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // com.netease.nis.captcha.CaptchaListener
    public final void onError(int i, String str) {
    }

    @Override // com.netease.nis.captcha.CaptchaListener
    public final void onClose(Captcha.CloseType closeType) {
        Captcha.CloseType closeType2 = Captcha.CloseType.UNDEFINE_CLOSE;
    }

    @Override // com.netease.nis.captcha.CaptchaListener
    public final void onReady() {
    }

    @Override // com.netease.nis.captcha.CaptchaListener
    public final void onValidate(String str, String str2, String str3) {
        // Of the three validation strings only the second is used, both for storage and as the
        // doLogin argument.
        UserCache.getInstance().putString("captchaId", str2);
        int i = LoginActivity.initialFlag;
        LoginActivity loginActivity = this.activity;
        // Login goes ahead with empty strings in the first and last positions and the device id
        // read from the activity.
        loginActivity.doLogin("", loginActivity.fetchDeviceId(), str2, "");
    }
}
