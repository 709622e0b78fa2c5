/*
 * Immutable: both fields are final and fixed by the constructor, with no checks on type or
 * duration.
 */
package app.retry;

/**
 * Answer to a failed load: fall back by type (1 location, 2 track) and exclude the failed one for
 * durationMs.
 */
public final class RetryDecision {
    public final int type;
    public final long durationMs;

    public RetryDecision(int type, long durationMs) {
        this.type = type;
        this.durationMs = durationMs;
    }
}
