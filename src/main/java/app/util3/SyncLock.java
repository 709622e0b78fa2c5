package app.util3;

/**
 * Holds one static final Object that code can synchronize on; the class is abstract.
 */
public abstract class SyncLock {
    public static final Object LOCK = new Object();
}
