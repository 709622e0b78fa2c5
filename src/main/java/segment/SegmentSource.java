package segment;

/**
 * Something split into ranges for processing (the whole source is one range at first).
 */
public interface SegmentSource {
}
