/*
 * Wraps a caller's callback for one SDK joinGroup call and retries on failure, limited by
 * ImManager's static ImconnetedCount3. Once login has succeeded, the retry is issued at once;
 * before login, a TaskRunnable is scheduled after 1000 ms. Every failure is still forwarded to the
 * wrapped callback, so it may hear several errors for one join.
 */
package com.quanelin.im;

import android.os.Handler;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.ui.common.ToastUtil;

import app.image.request.TaskRunnable;

import ui.layout.ViewUtils;

public final class JoinOnlineGroupCallback implements V2TIMCallback {
    final V2TIMCallback callback;
    final String groupId;
    final String reason;
    public JoinOnlineGroupCallback(V2TIMCallback callback,
                                    String groupId,
                                    String reason){
        this.callback = callback;
        this.groupId = groupId;
        this.reason = reason;
    }

    private static void doRetryJoinOnlineGroup(String groupId, String reason, V2TIMCallback callback){
        ImManager.joinOnlineGroup(groupId,reason,callback);
        ImManager.ImconnetedCount3 += 1;
    }

    public static void retryJoinOnlineGroup(String groupId, String reason, V2TIMCallback callback){
        doRetryJoinOnlineGroup(groupId, reason, callback);
    }

    @Override
    public void onError(int code, String desc) {
        ViewUtils.logChunked("IM初始化===","FAIL...");
        if (ImManager.IMLoginSucceed){
            // logged in: retry joining right away
            if (ImManager.ImconnetedCount3 > 20){
                ToastUtil.show("Loading...");
            }else{
                ImManager.joinOnlineGroup(groupId,reason,callback);
                ImManager.ImconnetedCount3 += 1;
            }
        }else{
            // not logged in yet: retry joining after a delay
            if (ImManager.ImconnetedCount3 > 20){
                ToastUtil.show("Loading...");
            }else{
                // new Handler() binds to the calling thread's looper, and this branch does not
                // raise the counter itself.
                Handler handler = new Handler();
                Runnable runnable = new TaskRunnable(groupId,reason,callback,9);
                handler.postDelayed(runnable, 1000);
            }
        }
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    @Override
    public void onSuccess() {
        // With a null callback, which is what LoginCallback passes, success is not even logged.
        if (callback != null) {
            callback.onSuccess();
            ViewUtils.logChunked("IM初始化===","SUCESS..."+groupId);
        }
    }
}
