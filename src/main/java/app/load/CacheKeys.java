/*
 * Holds the one charset, UTF-8, for turning key strings into bytes, so the same key string always
 * gives the same bytes on every device.
 */
package app.load;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of image cache keys: the charset their strings are turned into bytes with.
 */
public final class CacheKeys {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private CacheKeys() {
    }
}
