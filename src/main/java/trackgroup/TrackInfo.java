/*
 * Holds the formats array as given and caches its length in count at construction.
 */
package trackgroup;

import app.image.request.ExtraInfo;

/**
 * A group of tracks carrying the same content in different formats.
 */
public final class TrackInfo {
    public final int count;
    public final ExtraInfo[] formats;

    public TrackInfo(ExtraInfo... formats) {
        this.formats = formats;
        this.count = formats.length;
    }
}
