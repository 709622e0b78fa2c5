// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which the Maven registry does not serve.
// A small working in-process replacement, written from the app's callers: initSDK with its SDK
// listener, login and logout, join and quit a group, and text or custom group messages that reach
// the simple-msg listeners added in this process while the group is joined; joining and quitting
// reach the group listeners. No network: results are posted to the main thread like the SDK's.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_USER_SIG_EMPTY = 70001;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedGroups = Collections.synchronizedSet(new HashSet<String>());
    private final AtomicLong msgSeq = new AtomicLong();
    private int sdkAppID;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reports connecting and then connected at once, with no connection attempt; the SDK connects
     * to its servers and can report a failed connection instead.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID == 0) {
            return false;
        }
        this.sdkAppID = sdkAppID;
        if (listener != null) {
            handler.post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * Any non-empty userSig is accepted here; the SDK has its server verify the signature and
     * fails the login when it is bad or expired.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID == 0) {
            error(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (TextUtils.isEmpty(userID)) {
            error(callback, ERR_INVALID_PARAMETERS, "userID is empty");
        } else if (TextUtils.isEmpty(userSig)) {
            error(callback, ERR_USER_SIG_EMPTY, "userSig is empty");
        } else {
            synchronized (this) {
                loginUser = userID;
            }
            success(callback);
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        joinedGroups.clear();
        success(callback);
    }

    /**
     * Any non-empty group ID is joined at once, whether or not such a group exists; in the SDK an
     * unknown group makes the join fail.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = getLoginUser();
        if (user == null) {
            error(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            error(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        joinedGroups.add(groupID);
        handler.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            List<V2TIMGroupMemberInfo> members = new ArrayList<>();
            members.add(new V2TIMGroupMemberInfo(user));
            for (V2TIMGroupListener listener : groupListeners) {
                listener.onMemberEnter(groupID, members);
            }
        });
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = getLoginUser();
        if (user == null) {
            error(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!joinedGroups.remove(groupID)) {
            error(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return;
        }
        handler.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
            for (V2TIMGroupListener listener : groupListeners) {
                listener.onMemberLeave(groupID, new V2TIMGroupMemberInfo(user));
            }
        });
    }

    /**
     * The priority is ignored here; the SDK uses it to rank group messages under heavy traffic.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(groupID, text, null, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(groupID, null, customData, callback);
    }

    /** Whether this process has joined the group (as the server's member list would tell). */
    public boolean isJoined(String groupID) {
        return joinedGroups.contains(groupID);
    }

    /**
     * The server's own send to a group (the REST API's group custom message, from the account named): it reaches
     * this process's simple-msg listeners while it has joined the group.
     */
    public String sendGroupCustomMessageFromServer(String fromUser, String groupID, byte[] customData) {
        String msgID = "msg-" + msgSeq.incrementAndGet();
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(fromUser);
        handler.post(() -> {
            if (joinedGroups.contains(groupID)) {
                for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                    listener.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                }
            }
        });
        return msgID;
    }

    private String send(String groupID, String text, byte[] customData, V2TIMValueCallback<V2TIMMessage> callback) {
        String user = getLoginUser();
        String msgID = "msg-" + msgSeq.incrementAndGet();
        if (user == null) {
            valueError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return msgID;
        }
        if (TextUtils.isEmpty(groupID) || !joinedGroups.contains(groupID)) {
            valueError(callback, ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
            return msgID;
        }
        V2TIMMessage message = new V2TIMMessage(msgID, groupID, user, text, customData);
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(user);
        // The sender's own listeners in this process get the message too; the SDK does not hand
        // messages sent from this device back to its receive callbacks.
        handler.post(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
            if (!joinedGroups.contains(groupID)) {
                return;
            }
            for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                if (customData != null) {
                    listener.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                } else {
                    listener.onRecvGroupTextMessage(msgID, groupID, sender, text);
                }
            }
        });
        return msgID;
    }

    private void success(V2TIMCallback callback) {
        if (callback != null) {
            handler.post(callback::onSuccess);
        }
    }

    private void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            handler.post(() -> callback.onError(code, desc));
        }
    }

    private void valueError(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            handler.post(() -> callback.onError(code, desc));
        }
    }
}
