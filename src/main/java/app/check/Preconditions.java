/*
 * Static guards: checkArgument throws IllegalArgumentException and checkState throws
 * IllegalStateException when the condition is false, both without a message.
 */
package app.check;

/**
 * Argument and state checks that fail fast with the standard exceptions.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
