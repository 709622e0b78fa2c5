package app.load;

/**
 * The decoder a registry entry holds for one key class and value class pair (TypePairEntry).
 */
public interface ActivityListener {
}
