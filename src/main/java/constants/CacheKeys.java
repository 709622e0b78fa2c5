/*
 * Holds string constants used as cache keys; the private constructor prevents instances.
 */
package constants;

/**
 * Keys of values kept in UserCache.
 */
public final class CacheKeys {
    /** The chip amounts the user chose for betting, as a JSON array of ChipItem. */
    public static final String CHOOSECHIP = "CHOOSECHIP";

    private CacheKeys() {
    }
}
