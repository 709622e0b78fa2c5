package com.quanelin.im;

import android.os.Handler;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;

import java.io.Serializable;

/**
 * To join a chatroom, you need to call `joinGroup` method
 * first, call `quitGroup` method to quit the chatroom.
 */
public class GroupJoiner implements Serializable {
    V2TIMCallback listener;
    /**
     * Retry counters stay at 1 while idle. The callbacks check for 1 to decide whether a new retry
     * round may start.
     */
    int ImconnetedCount = 1;
    int ImQuitconnetedCount = 1;
    String mGroupId = "";
    private boolean mIsJoinGroupSuccess = false;
    boolean mIsQuitGroupSuccess = false;
    String groupId = "";
    /**
     * Both handlers bind to the Looper of the thread that constructs this object.
     */
    Handler handler = new Handler();
    Handler handler2 = new Handler();
    Runnable task = new JoinGroupRetryTask(this);
    Runnable quitTask = new QuitGroupTask(this);
    /**
     * groupId of currently joined group
     *
     * @return group id
     */
    public String getGroupId() {
        return mGroupId;
    }

    public boolean isJoinGroupSuccess() {
        return mIsJoinGroupSuccess;
    }

    public boolean isLoginSuccess(){
        return ImManager.IMLoginSucceed;
    }
    /**
     * join a chatroom, unless that group or another one is already joined.
     *
     * @param groupId  groupId
     * @param listener callback
     */
    public void joinGroup(String groupId, V2TIMCallback listener) {
        // A direct call cancels any pending retry. JoinGroupRetryTask reposts itself after calling
        // this, so its loop still continues.
        handler.removeCallbacks(task);
        this.groupId = groupId;
        this.listener = listener;
        if (TextUtils.isEmpty(groupId)) {
            if (listener != null) {
                listener.onError(-1, "groupId is empty");
            }
            return;
        }

        // mGroupId is set by a successful join or by quitGroup, so a match is reported as
        // success without contacting the server only while the join flag is set.
        if (isJoinGroupSuccess() && groupId.equals(getGroupId())) {
            // already joined this group, do nothing
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        // While the join flag is set, any groupId reports success. To switch groups, quitGroup
        // must clear the flag first.
        if (isJoinGroupSuccess()){
            if (listener != null){
                listener.onSuccess();
            }
            return;
        }
        // join group which differs group id from current one
        ImManager.joinOnlineGroup(groupId, null, new JoinGroupCallback(this, groupId, listener));
    }

    public void onErrorJoinGroup(String groupId, int errorCode, String errorMsg) {
        setJoinGroupSuccess(false);
    }

    public void onQuitGroupReset() {
        mGroupId = "";
        setJoinGroupSuccess(false);
    }

    public void onSuccessJoinGroup(String groupId) {
        mGroupId = groupId;
        setJoinGroupSuccess(true);
    }

    /**
     * quit the given group.
     *
     * @param groupId groupId
     */
    public void quitGroup(final String groupId) {
        // mGroupId is set to the group being quit so that QuitGroupTask retries the same id. It is
        // cleared only when a quit succeeds.
        setJoinGroupSuccess(false);
        handler2.removeCallbacks(quitTask);
        mGroupId = groupId;
        ImManager.quitGroup(groupId, new QuitGroupResultCallback(this));
    }

    public void setJoinGroupSuccess(boolean joinGroupSuccess) {
        mIsJoinGroupSuccess = joinGroupSuccess;
    }
}
