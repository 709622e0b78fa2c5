/*
 * Handles the result of the SDK login started by ImManager.loginIM. Errors are sorted by
 * description and code into re-signing, plain login retries, or sending the user to CheckActivity
 * or LoginActivity with the stored login state cleared. Success sets IMLoginSucceed and joins the
 * app's online group.
 */
package com.quanelin.im;

import android.content.Context;
import android.content.Intent;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import chat.LoginListener;

import app.room.callback.RoomActionListener;

import app.ui.common.ToastUtil;

import app.ui.common.UserCache;

import ui.layout.ViewUtils;

public final class LoginCallback implements V2TIMCallback {
    final ImManager imManager;
    final LoginListener listener;

    public LoginCallback(final ImManager imManager, final LoginListener listener) {
        this.imManager = imManager;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String desc) {
        // This check comes before any code check, so a description mentioning userSig takes this
        // path whatever the code is.
        if (desc.contains("userSig")) {
            // ImconnetedCount2 starts at 1 and sign() raises it, so re-signing stops after five
            // sign calls.
            if (imManager.ImconnetedCount2 > 5) {
                ToastUtil.showWithGravity("验证登录过期或失败...", 1, ToastUtil.gravity);
                return;
            }
            imManager.sign();
            return;
        }
        if (code == 6017) {
            Context context = MyApplication.instance.getApplicationContext();
            UserCache.getCache("BASE_URL_KEY").putBoolean("isLogin", false);
            UserCache.getInstance().setExpiryAfter(Long.valueOf("0"));
            Intent intent = new Intent(context, CheckActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyApplication.flagReady = false;
            context.startActivity(intent);
            ToastUtil.showWithGravity("初始化im失败...", 1, ToastUtil.gravity);
            return;
        }
        // Handled the same way as the userSig case.
        if (code == 6014){
            if (imManager.ImconnetedCount2 > 5) {
                ToastUtil.showWithGravity("验证登录过期或失败...", 1, ToastUtil.gravity);
                return;
            }
            imManager.sign();
            return;
        }
        if (code == 6208) {
            Context applicationContext = MyApplication.instance.getApplicationContext();
            UserCache.getCache("BASE_URL_KEY").putBoolean("isLogin", false);
            UserCache.getInstance().setExpiryAfter(Long.valueOf("0"));
            // handle user logged in elsewhere
            final Intent intent = new Intent(applicationContext, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            applicationContext.startActivity(intent);
            ToastUtil.showWithGravity("您在别的地方登录,需重新登录", 1, ToastUtil.gravity);
            return;
        }
        // login to im failed, try to login repeatedly for a few rounds.
        ImManager.IMLoginSucceed = false;
        // Counts 1 to 20 give twenty immediate re-logins. At 21 a new signature is requested, and
        // a good one resets the count in httpCallback, which allows another twenty.
        if(imManager.ImconnetedCount <= 20){
            imManager.ImconnetedCount++;
            imManager.loginIM(null);
        }else{
            if (imManager.ImconnetedCount2 > 5){
                return;
            }
            imManager.sign();
        }
    }

    @Override
    public void onSuccess() {
        ViewUtils.logChunked("IM初始化===","IM登录成功...");
        // A non-null listener must be a RoomActionListener, or the cast throws.
        if (listener != null) {
            ((RoomActionListener) listener).onLoginSuccess();
        }
        // join default online group
        String groupID = MyApplication.appState.getData().getLive_config().getOn_line_group_id();
        // The flag is set before joining so that a failed join retries at once instead of after a
        // delay; the null callback means join results are not reported back here.
        ImManager.IMLoginSucceed = true;
        ViewUtils.logChunked("IM初始化===","IM登录成功..."+groupID);
        ImManager.joinOnlineGroup(groupID,"apply join android",null);
    }
}
