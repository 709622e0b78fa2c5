/*
 * Keeps the data-source ids a game's load accepts. accepts scans them linearly, so duplicates are
 * harmless and an empty list accepts nothing.
 */
package sourceload;

/**
 * The game a load belongs to, as far as the load needs it: the ids of the data sources whose
 * results it keeps. A result from another source goes back to the panel that fetched it.
 */
public final class GameInfo {
    public final int[] acceptedSources;

    /**
     * With no arguments the varargs array is empty rather than null.
     */
    public GameInfo(int... acceptedSources) {
        this.acceptedSources = acceptedSources;
    }

    public boolean accepts(int source) {
        for (int id : acceptedSources) {
            if (id == source) {
                return true;
            }
        }
        return false;
    }
}
