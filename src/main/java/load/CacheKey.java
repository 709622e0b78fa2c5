/*
 * Equal keys must write equal bytes, since the file name comes from the digest.
 */
package load;

import java.security.MessageDigest;

/**
 * An image cache key: writes what identifies it into a digest, from which the disk cache file name
 * is made.
 */
public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}
