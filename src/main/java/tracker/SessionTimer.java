/*
 * Session clock state. start sets both flags and records the current uptime as the session's start
 * point.
 */
package tracker;

import android.os.SystemClock;

import app.ui.wrapper.RequestHelper;

/**
 * Measures how long the app stays in front. start() marks the beginning; the RoomTaskRunnable of
 * kind 3 ends the session and hands a SessionEvent of at least one second to the helper's handler.
 */
public final class SessionTimer {
    public final RequestHelper requestHelper;
    public boolean active;
    public boolean tracking;
    public long startMillis;

    public SessionTimer(RequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }

    public final void start() {
        active = true;
        tracking = true;
        // uptimeMillis stops during deep sleep, so a duration measured against it leaves out the
        // time the device was asleep.
        startMillis = SystemClock.uptimeMillis();
    }
}
