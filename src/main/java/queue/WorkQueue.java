/*
 * An immutable tag whose kind the executor reads. Any int other than IGNORE and LOG means rethrow.
 */
package queue;

/**
 * What an executor does with a throwable thrown by a task: kind 20 ignores it, 21 logs it, any
 * other kind rethrows it.
 */
public final class WorkQueue {

    public static final int IGNORE = 20;
    public static final int LOG = 21;

    public final int kind;

    public WorkQueue(int kind) {
        this.kind = kind;
    }
}
