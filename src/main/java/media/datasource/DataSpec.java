/*
 * Immutable; the one-argument constructor reads from 0 with length -1, and toString prints all
 * three fields, as in DataSpec[uri, 0, -1].
 */
package media.datasource;

import android.net.Uri;

/**
 * What to read from a data source: the uri, the position to start at and the length to read
 * (-1 for all of it).
 */
public final class DataSpec {

    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri) {
        this(uri, 0, -1);
    }

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + position + ", " + length + "]";
    }
}
