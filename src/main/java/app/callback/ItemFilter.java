/*
 * Single-method predicate over an int and an untyped object.
 */
package app.callback;

public interface ItemFilter {
    boolean shouldHandle(int i, Object obj);
}
