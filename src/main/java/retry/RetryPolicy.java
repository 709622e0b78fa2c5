/*
 * Mutable holder, so the saved padding can be updated in place.
 */
package retry;

/**
 * The bottom padding a sheet's view had before window insets were applied.
 */
public final class RetryPolicy {
    public int offset;

    public RetryPolicy(int offset) {
        this.offset = offset;
    }
}
