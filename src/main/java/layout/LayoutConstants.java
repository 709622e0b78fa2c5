/*
 * Ids come out in sequence: the first call to generateNewId yields firstTrackId, each later call
 * adds trackIdIncrement, and formatId is rebuilt each time.
 */
package layout;

/**
 * Hands out track ids (and matching format ids) for the tracks of one program.
 * generateNewId must be called before the ids are read.
 */
public final class LayoutConstants {
    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    /**
     * Integer.MIN_VALUE marks that no id has been made yet.
     */
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public LayoutConstants(int programNumber, int firstTrackId, int trackIdIncrement) {
        // With a program number the format id reads like "3/1"; MIN_VALUE as the program number
        // drops the prefix, giving just "1".
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
