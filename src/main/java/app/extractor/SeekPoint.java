/*
 * Immutable result of a timestamp search, where type tells how to read timeUs and position.
 */
package app.extractor;

/**
 * Result of a timestamp search in a stream: type -1 means the target lies before the scanned
 * range (timeUs is the first time found), -2 that it lies after it (timeUs is the last time found),
 * 0 that position is where reading should resume; NONE when nothing was found.
 */
public final class SeekPoint {
    /**
     * Type -3 with position -1 marks a search that found nothing; its time is the same constant
     * that atPosition uses.
     */
    public static final SeekPoint NONE = new SeekPoint(-9223372036854775807L, -1L, -3);

    public final long timeUs;
    public final long position;
    public final int type;

    public SeekPoint(long timeUs, long position, int type) {
        this.timeUs = timeUs;
        this.position = position;
        this.type = type;
    }

    /**
     * Builds a type 0 point in which only position matters; the time field carries the constant it
     * shares with NONE.
     */
    public static SeekPoint atPosition(long position) {
        return new SeekPoint(-9223372036854775807L, position, 0);
    }
}
