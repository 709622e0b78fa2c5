/*
 * Immutable snapshot of the player count, taken when the wait is requested; later changes to the
 * players do not reach it.
 */
package app.model;

/**
 * The state of the players when a retry wait is asked for: how many are available.
 */
public final class RetryContext {
    public final int availablePlayers;

    public RetryContext(int availablePlayers) {
        this.availablePlayers = availablePlayers;
    }
}
