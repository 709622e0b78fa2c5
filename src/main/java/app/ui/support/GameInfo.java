/*
 * One-method factory interface; create() returns the new instance as a plain Object.
 */
package app.ui.support;

/**
 * Makes a new object for a pool when the pool is empty.
 */
public interface GameInfo {
    Object create();
}
