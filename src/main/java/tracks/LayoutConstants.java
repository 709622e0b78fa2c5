/*
 * Immutable holder of the minimum retry count, fixed at construction.
 */
package tracks;

/**
 * Settings a media source is prepared with: how many times a failed load is retried.
 */
public final class LayoutConstants {
    public final int minRetryCount;

    public LayoutConstants(int minRetryCount) {
        this.minRetryCount = minRetryCount;
    }
}
