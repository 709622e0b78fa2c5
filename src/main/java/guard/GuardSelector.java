/*
 * All five check methods share one lastAccepted time and one lock, so they guard the same taps;
 * each answers true when the tap should be dropped, tryPass included.
 */
package guard;

import android.os.SystemClock;

/**
 * Guards a screen against double taps: each check answers true (too soon, drop the tap) when the
 * last accepted tap was less than the given interval ago, otherwise it accepts this one and
 * answers false.
 */
public final class GuardSelector {
    private long lastAccepted;

    public synchronized boolean isTooSoon(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        // 0 marks that no tap has been accepted yet. A dropped tap leaves lastAccepted alone, so
        // repeated taps cannot stretch the wait. Example with interval 500: a tap accepted at
        // 1000, a tap at 1300 is dropped, and one at 1500 passes.
        if (lastAccepted != 0 && now - lastAccepted < intervalMillis) {
            return true;
        }
        lastAccepted = now;
        return false;
    }

    public boolean isFastClick(long intervalMillis) {
        return isTooSoon(intervalMillis);
    }

    public boolean isThrottled(long intervalMillis) {
        return isTooSoon(intervalMillis);
    }

    public boolean isTooFrequent(long intervalMillis) {
        return isTooSoon(intervalMillis);
    }

    public boolean tryPass(long intervalMillis) {
        return isTooSoon(intervalMillis);
    }
}
