package playback;

/**
 * A player whose events an analytics listener receives.
 */
public interface TrackHolder {
}
