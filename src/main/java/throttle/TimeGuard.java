/*
 * Synchronized throttle on the elapsed-realtime clock. The first call always passes, because last
 * starts at -1.
 */
package throttle;

import android.os.SystemClock;

/**
 * Throttle: delay(ms) answers true when the previous accepted call was less than ms ago (the
 * caller then skips), otherwise records this call and answers false.
 */
public final class TimeGuard {
    private long last = -1L;

    public synchronized boolean delay(long ms) {
        long now = SystemClock.elapsedRealtime();
        // A rejected call does not update last, so the window counts from the last accepted call.
        // Example: with ms 500 and a call accepted at 1000, a call at 1400 returns true and one at
        // 1500 returns false.
        if (last >= 0 && now - last < ms) {
            return true;
        }
        last = now;
        return false;
    }
}
