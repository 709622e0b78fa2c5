/*
 * One-method hook whose action runs against the object passed to invoke.
 */
package callback;

/**
 * A deferred action run against an object handed in at call time.
 */
public interface Callback {
    void invoke(Object target);
}
