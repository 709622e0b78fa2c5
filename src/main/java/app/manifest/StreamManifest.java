/*
 * An immutable result of StreamManifestParser.parse. The attributes map is kept by reference, so
 * later changes to that map show through here.
 */
package app.manifest;

import java.util.Map;

/**
 * A stream's XML manifest as read: where it came from, its root element and that element's
 * attributes.
 */
public final class StreamManifest {
    public final String uri;
    public final String rootName;
    public final Map<String, String> attributes;

    public StreamManifest(String uri, String rootName, Map<String, String> attributes) {
        this.uri = uri;
        this.rootName = rootName;
        this.attributes = attributes;
    }
}
