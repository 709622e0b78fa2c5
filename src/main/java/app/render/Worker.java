/*
 * Holds only the running flag. The loop reads isRunning between steps, so a change is noticed at
 * its next check.
 */
package app.render;

/**
 * A background loop that keeps working while running is set; setRunning(false) (TaskRunner kind
 * 7) stops it after its current step.
 */
public class Worker {
    public static final int DEFAULT_SEQ = 0;

    /**
     * Volatile so that a change made on one thread is seen by the loop's thread on its next read.
     */
    private volatile boolean running;

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final boolean isRunning() {
        return running;
    }
}
