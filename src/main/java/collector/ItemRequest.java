/*
 * Immutable request tying a queued ListEntry to the format and scheme it concerns; every field is
 * fixed at construction.
 */
package collector;

/**
 * A request queued with a message: the format and scheme it is about, and its mode (0 or 1).
 */
public final class ItemRequest {
    public final ListEntry entry;
    public final Object format;
    public final Object scheme;
    public final int mode;

    public ItemRequest(ListEntry entry, Object format, Object scheme, int mode) {
        this.entry = entry;
        this.format = format;
        this.scheme = scheme;
        this.mode = mode;
    }
}
