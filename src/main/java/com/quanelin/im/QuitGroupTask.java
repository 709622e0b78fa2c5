/*
 * Repeats GroupJoiner.quitGroup on the stored group id every 500 ms on handler2, up to the attempt
 * with count 20, then stops and resets the count to 1.
 */
package com.quanelin.im;

public final class QuitGroupTask implements Runnable {
    final GroupJoiner groupJoiner;

    public QuitGroupTask(final GroupJoiner groupJoiner) {
        this.groupJoiner = groupJoiner;
    }

    @Override
    public void run() {
        if(groupJoiner.ImQuitconnetedCount <= 20){
            groupJoiner.quitGroup(groupJoiner.mGroupId);
            groupJoiner.ImQuitconnetedCount++;
            groupJoiner.handler2.postDelayed(this, 500);
        }else{
            groupJoiner.handler2.removeCallbacks(groupJoiner.quitTask);
            groupJoiner.ImQuitconnetedCount = 1;
        }
    }
}
