package tracks;

/**
 * The tracks a player offers changed; listeners read the new tracks from the player.
 */
public final class TrackRequestAlt {
}
