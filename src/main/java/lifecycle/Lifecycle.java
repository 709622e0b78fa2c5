/*
 * One method, throwError, which returns the made instance as Object.
 */
package lifecycle;

/**
 * Makes an instance of its type; an implementation that cannot throws the error it holds.
 */
public interface Lifecycle {
    Object throwError();
}
