/*
 * Immutable pair of a length and a byte array. The array is stored as passed, not copied.
 */
package app.tags;

/**
 * An ID3 tag found at the start of a stream: its total size and its bytes, header included.
 */
public final class TagMetadata {
    public final int length;
    public final byte[] data;

    public TagMetadata(int length, byte[] data) {
        this.length = length;
        this.data = data;
    }
}
