/*
 * Unchecked; the second constructor keeps the underlying failure as the cause, so its stack trace
 * is not lost.
 */
package evaluation;

/**
 * Thrown when a value cannot be converted to the type a codec asks for.
 */
public class ConversionException extends RuntimeException {

    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
