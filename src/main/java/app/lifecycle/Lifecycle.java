/*
 * Single-method factory: each newInstance call returns a new object of the configured type.
 */
package app.lifecycle;

/**
 * Makes a new instance of the type it was set up for.
 */
public interface Lifecycle {
    Object newInstance();
}
