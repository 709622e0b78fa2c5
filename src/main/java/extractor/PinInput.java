package extractor;

/**
 * The sample format of one track, as a stream's state keeps it.
 */
public final class PinInput {
}
