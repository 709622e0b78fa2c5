/*
 * A one-method contract whose offer returns the implementer to the pool it came from.
 */
package pool;

/**
 * A pool key: offer hands it back to its key pool once its bucket no longer needs it.
 */
public interface ComponentRegistry {
    void offer();
}
