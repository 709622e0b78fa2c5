/*
 * Holds one MessageDigest. A digest keeps state between updates, so one holder should serve one
 * thread at a time.
 */
package app.key;

import java.security.MessageDigest;

/**
 * A pooled message digest that cache keys are hashed with (CompatWrapper.create makes one with
 * SHA-256).
 */
public final class LifecycleHandler {
    public final MessageDigest digest;

    public LifecycleHandler(MessageDigest digest) {
        this.digest = digest;
    }
}
