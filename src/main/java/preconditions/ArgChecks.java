/*
 * Static argument guards. checkNotNegative returns its value so it can be used inline; e.g.
 * checkNotNegative(-1, "size") throws "size cannot be negative but was: -1".
 */
package preconditions;

/**
 * Argument checks that throw IllegalArgumentException with the argument's name.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static int checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
