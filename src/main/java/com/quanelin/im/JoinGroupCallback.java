/*
 * Relays the outcome of one group join back to GroupJoiner. It updates the joiner's group id and
 * flag and starts or ends the JoinGroupRetryTask round, then passes the result to the caller's
 * listener.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class JoinGroupCallback implements V2TIMCallback {
    final GroupJoiner groupJoiner;
    final String groupId;
    final V2TIMCallback listener;

    public JoinGroupCallback(final GroupJoiner groupJoiner, final String groupId, final V2TIMCallback listener) {
        this.groupJoiner = groupJoiner;
        this.groupId = groupId;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String desc) {
        groupJoiner.onErrorJoinGroup(groupId,code,desc);
        // A count of 1 means no retry round is running, so a failure during a round does not post
        // a second task.
        if (groupJoiner.ImconnetedCount == 1){
            groupJoiner.handler.post(groupJoiner.task);
        }
        if (listener != null) {
            listener.onError(code, desc);
        }
    }

    @Override
    public void onSuccess() {
        groupJoiner.onSuccessJoinGroup(groupId);
        // Ends a running retry round, and resets so that a later failure can start a fresh one.
        groupJoiner.handler.removeCallbacks(groupJoiner.task);
        groupJoiner.ImconnetedCount = 1;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
