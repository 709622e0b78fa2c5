/*
 * Lets each option feed its own bytes into a cache-key digest, so keys differ when option values
 * differ.
 */
package app.callback;

import java.security.MessageDigest;

/**
 * Adds an option's value to the digest of a cache key.
 */
public interface ImageCallback {
    void updateDigest(byte[] data, Object source, MessageDigest messageDigest);
}
