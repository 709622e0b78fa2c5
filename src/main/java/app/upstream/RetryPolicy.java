/*
 * Holds the number of locations and tracks, with how many of each are excluded; canRetry tells
 * whether a fallback of the given type remains.
 */
package app.upstream;

/**
 * What is left to fall back to after a load failed: type 1 means another location (server
 * line), type 2 another track; each is possible while more than one is not excluded.
 */
public final class RetryPolicy {
    public final int numberOfLocations;
    public final int numberOfExcludedLocations;
    public final int numberOfTracks;
    public final int numberOfExcludedTracks;

    public RetryPolicy(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
        this.numberOfLocations = numberOfLocations;
        this.numberOfExcludedLocations = numberOfExcludedLocations;
        this.numberOfTracks = numberOfTracks;
        this.numberOfExcludedTracks = numberOfExcludedTracks;
    }

    /**
     * A fallback needs at least two entries that are not excluded: the failing one and one other.
     * With 3 locations and 2 excluded, 1 is left, so canRetry(1) is false. Any type other than 1
     * is judged on tracks.
     */
    public final boolean canRetry(int type) {
        if (type == 1) {
            return numberOfLocations - numberOfExcludedLocations > 1;
        }
        return numberOfTracks - numberOfExcludedTracks > 1;
    }
}
