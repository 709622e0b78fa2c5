package app.value;

import java.io.Serializable;

/** A mutable boolean shared between a task and its canceller. */
public final class BooleanBox implements Serializable {
    /**
     * Volatile, so a write by the canceller is seen by the task's thread.
     */
    public volatile boolean value;
}
