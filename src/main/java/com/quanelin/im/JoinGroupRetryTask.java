/*
 * Re-issues GroupJoiner.joinGroup every 500 ms on the joiner's handler. It stops after the attempt
 * with count 20 and resets the count to 1; a successful join cancels it earlier.
 */
package com.quanelin.im;

public final class JoinGroupRetryTask implements Runnable {
    final GroupJoiner groupJoiner;

    public JoinGroupRetryTask(final GroupJoiner groupJoiner) {
        this.groupJoiner = groupJoiner;
    }

    @Override
    public void run() {
        if(groupJoiner.ImconnetedCount <= 20){
            groupJoiner.joinGroup(groupJoiner.groupId, groupJoiner.listener);
            groupJoiner.ImconnetedCount++;
            groupJoiner.handler.postDelayed(this, 500);
        }else{
            groupJoiner.handler.removeCallbacks(groupJoiner.task);
            groupJoiner.ImconnetedCount = 1;
        }
    }
}
