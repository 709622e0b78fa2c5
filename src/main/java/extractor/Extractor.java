/*
 * seek reads from input as needed and reports where timeUs lies as a SeekResult.
 */
package extractor;

/**
 * Finds the stream position of a timestamp by reading from an input.
 */
public interface Extractor {
    SeekResult seek(ExtractorInput input, long timeUs);
}
