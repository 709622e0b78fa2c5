/*
 * Applies the result of a group quit to GroupJoiner. Success clears its group id and join flag and
 * resets the quit counter, and a failure starts a QuitGroupTask round if none is running.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class QuitGroupResultCallback implements V2TIMCallback {
    final GroupJoiner groupJoiner;

    public QuitGroupResultCallback(final GroupJoiner groupJoiner) {
        this.groupJoiner = groupJoiner;
    }

    @Override
    public void onError(int code, String desc) {
        if (groupJoiner.ImQuitconnetedCount == 1){
            groupJoiner.handler2.post(groupJoiner.quitTask);
        }
    }

    @Override
    public void onSuccess() {
        groupJoiner.mIsQuitGroupSuccess = true;
        groupJoiner.ImQuitconnetedCount = 1;
        groupJoiner.onQuitGroupReset();
    }
}
