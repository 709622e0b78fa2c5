/*
 * Immutable pairing of a source and a counts array. The array is stored by reference, so later
 * changes to it show through.
 */
package segment;

/**
 * A range of a SegmentSource and the segment counts it covers.
 */
public final class SegmentRange {
    public final SegmentSource source;
    public final int[] counts;

    public SegmentRange(SegmentSource source, int[] counts) {
        this.source = source;
        this.counts = counts;
    }
}
