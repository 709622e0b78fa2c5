/*
 * Counts down total milliseconds on the main looper. start() zeroes elapsed, stamps startedAt and
 * queues message 1 on the kind-2 MessageDispatcher; cancel() pauses and drops that message.
 */
package app.ui;

import android.os.Looper;
import android.os.SystemClock;

import app.ui.common.MessageDispatcher;

/**
 * A countdown of total milliseconds that reports the time left every interval (setRemaining)
 * and then onFinish. The ticks are run by a MessageDispatcher of kind 2, which adds the real time
 * between ticks to elapsed; a paused counter does not tick.
 */
public abstract class TickCounter {
    public final long total;
    public final long interval;
    public long startedAt;
    public long elapsed;
    /**
     * True until start(), so a counter that was built but never started stays idle.
     */
    public boolean paused = true;
    public final MessageDispatcher handler;

    public TickCounter(long total, long interval) {
        this.total = total;
        this.interval = interval;
        this.handler = new MessageDispatcher(this, Looper.getMainLooper(), 2);
    }

    public final synchronized TickCounter start() {
        paused = false;
        elapsed = 0;
        startedAt = SystemClock.elapsedRealtime();
        // Dropping any pending message 1 first keeps a restart from running two tick chains at
        // once.
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public final synchronized void cancel() {
        paused = true;
        handler.removeMessages(1);
    }

    /** Called on every tick with the milliseconds left. */
    public abstract void setRemaining(long remaining);

    public abstract void onFinish();
}
