/*
 * Drives IM login and group access through static calls on V2TIMManager and shared static flags.
 * loginIM checks the cached signature expiry first. A missing or stale expiry leads to sign(),
 * whose response in httpCallback stores the new expiry and usersig and calls loginIM again; after
 * that the SDK login runs with a LoginCallback. LoginCallback sets IMLoginSucceed, which
 * JoinOnlineGroupCallback reads to choose its retry style, and the counters limit how often login
 * and signing repeat.
 */
package com.quanelin.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.Serializable;

import app.live.message.BaseMessage;

import app.live.message.SignatureMessage;

import app.ui.common.ToastUtil;

import app.ui.common.UserCache;

import app.base.ActionRequest;

import app.dalletec.UserManager;

import chat.ChatPresenter;

import chat.HttpCallback;

import chat.LoginListener;

public final class ImManager implements HttpCallback, Serializable {
    /**
     * Counts login attempts since the last good signature; LoginCallback retries while it is at
     * most 20, and httpCallback resets it to 1.
     */
    int ImconnetedCount = 1;
    /**
     * Goes up on each sign(); LoginCallback stops re-signing once it exceeds 5.
     */
    int ImconnetedCount2 = 1;
    /**
     * Static retry counter read by JoinOnlineGroupCallback, shared by all joins and reset to 1
     * whenever an ImManager is constructed.
     */
    static int ImconnetedCount3 = 1;
    public static boolean IMLoginSucceed = false;
    public static boolean joinOnlineGroup = false;

    public ImManager() {
        ImconnetedCount3 = 1;
    }

    /**
     * Returns true when the time elapsed since ExpiryAfter, divided by the constant, exceeds 5. An
     * elapsed time of six times the constant gives 6 and forces a new signature. An ExpiryAfter in
     * the future gives a quotient of zero or less, so the result is false.
     */
    private static boolean check(long ExpiryAfter){
        long ctime = System.currentTimeMillis() - ExpiryAfter;
        long sec = 500654080L;
        long ctt = ctime/sec;
        if (ctt > 5){
            return true;
        }
        return  false;
    }

    /**
     * join a current online group
     *
     * @param groupId  current online groupId
     * @param reason   reason for joining group.
     * @param callback callback listener
     */
    public static void joinOnlineGroup(String groupId, String reason, V2TIMCallback callback) {
        // An empty group id returns without calling the callback, so a caller waiting on it hears
        // nothing; quitGroup and sendMsgGroup behave the same way.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        V2TIMManager.getInstance().joinGroup(groupId, reason, new JoinOnlineGroupCallback(callback,groupId,reason));
    }

    public static void quitGroup(String groupId, V2TIMCallback callback){
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        V2TIMManager.getInstance().quitGroup(groupId,new QuitGroupWrapperCallback(callback));
    }

    /**
     * send a group text message.
     *
     * @param message  message to send
     * @param callback callback listener
     */
    public static void sendMsgGroup(String groupId, BaseMessage message, V2TIMValueCallback<V2TIMMessage> callback) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // Only the message text is sent, at priority 0; MessageValueCallback forwards errors to
        // the caller but not the sent message.
        V2TIMManager.getInstance().sendGroupTextMessage(message.getText(), groupId, 0, new MessageValueCallback(callback));
    }
    
    final void sign() {
        ImconnetedCount2 += 1;
        ChatPresenter presenter = new ChatPresenter();
        // As the attached view, this instance receives the signature responses that
        // SignHttpCallback routes to httpCallback.
        presenter.attachView(this);
        presenter.sign();
    }

    @Override
    public void httpCallback(SignatureMessage response) {
        if (response.getCode() == 0) {
            ImconnetedCount = 1;
            // The expiry and usersig are stored before loginIM runs, so its cache check reads the
            // new values.
            UserCache.getInstance().setExpiryAfter(response.getData().getExpiryAfter());
            UserCache.getInstance().putString("usersig", response.getData().getUsersig());
            loginIM(null);
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    public void httpMsgTestCallback(ActionRequest response) {

    }

    @Override
    public void httpError(String msg) {

    }

    public void loginIM(LoginListener loginListener) {
        // to login im, check local token existence.
        long ExpiryAfter = UserCache.getInstance().preferences.getLong("ExpiryAfter", 0);
        String usersig = UserCache.getInstance().getString("usersig");
        // A zero or stale expiry ends this attempt; login resumes from httpCallback once a new
        // signature arrives.
        if (ExpiryAfter == 0 || check(ExpiryAfter)) {
            sign();
            return;
        }
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (!TextUtils.isEmpty(loginUser)) {
            return;
        }
        String userId = UserManager.getInstance().getLoginUser().getId();
        if (TextUtils.isEmpty(userId)) {
            // With no app user id, the stored login state is cleared and LoginActivity starts as a
            // fresh task.
            Context context = MyApplication.instance.getApplicationContext();
            UserCache.getCache("BASE_URL_KEY").putBoolean("isLogin", false);
            UserCache.getInstance().setExpiryAfter(Long.valueOf("0"));
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            return;
        }
        V2TIMManager.getInstance().login(userId,usersig, new LoginCallback(this,loginListener));
    }
}
