/*
 * Unchecked; its one constructor takes the failure that stopped the evaluation as cause.
 */
package evaluation;

/**
 * Thrown when a path expression cannot be evaluated on an object.
 */
public final class EvaluationException extends RuntimeException {
    public EvaluationException(String message, Throwable cause) {
        super(message, cause);
    }
}
