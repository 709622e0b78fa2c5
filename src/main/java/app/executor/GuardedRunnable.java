/*
 * Immutable worker-thread settings: a network restriction flag and an untyped handler object.
 */
package app.executor;

/**
 * Settings of a worker thread: strictNetwork forbids network access on it, and handler decides
 * what happens to a throwable a task lets escape.
 */
public final class GuardedRunnable {
    public final boolean strictNetwork;
    /**
     * Stored as Object; its type is not checked here.
     */
    public final Object handler;

    public GuardedRunnable(Object handler, boolean strictNetwork) {
        this.handler = handler;
        this.strictNetwork = strictNetwork;
    }
}
