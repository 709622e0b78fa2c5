/*
 * Unchecked exception with a fixed message; its constructor takes no arguments.
 */
package app.mvp.core;

/**
 * The lifecycle has not started yet, so there is no event to bind to.
 */
public class LifecycleNotStartedException extends RuntimeException {
    public LifecycleNotStartedException() {
        super("Lifecycle hasn't started!");
    }
}
