/*
 * Unchecked, so it can be thrown where no checked exception is declared.
 */
package reflect;

/**
 * An instance of a type could not be made; the message says why.
 */
public class ConstructionException extends RuntimeException {
    public ConstructionException(String message) {
        super(message);
    }
}
