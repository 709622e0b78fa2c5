/*
 * Unchecked exception that carries only a message, so throwing methods need not declare it.
 */
package app.mvp.core;

/**
 * The lifecycle has ended; no scope can be made from it any more.
 */
public class InvalidStateException extends RuntimeException {
    public InvalidStateException(String message) {
        super(message);
    }
}
