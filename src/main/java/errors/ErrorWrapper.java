/*
 * Unchecked, so it passes through callers without being declared.
 */
package errors;

/**
 * An object could not be made; the message says why.
 */
public class ErrorWrapper extends RuntimeException {
    public ErrorWrapper(String message) {
        super(message);
    }
}
