/*
 * Holds a mutable, initially empty string map of key request properties.
 */
package app.drm;

import java.util.HashMap;
import java.util.Map;

/**
 * Request properties sent with each key request of protected content.
 */
public final class InsetsBuilder {
    public final Map<String, String> requestProperties = new HashMap<>();
}
