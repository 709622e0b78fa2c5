/*
 * Static helpers only; the private constructor prevents instances.
 */
package runtime;

/**
 * Null-safe helpers used by compiled-in checks.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean objectsEqual(Object a, Object b) {
        // When a is non-null, a's equals decides, so the result follows that class's equals.
        return a == null ? b == null : a.equals(b);
    }
}
