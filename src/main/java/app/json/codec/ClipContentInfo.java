/*
 * Holds values fixed at construction and answers the getters from them. getInputContentInfo
 * returns null and the two permission methods do nothing.
 */
package app.json.codec;

import android.content.ClipDescription;
import android.net.Uri;

import app.content.compat.InputContentHolder;

/**
 * Content from an input method before API 25: plain values, no platform object and no
 * permission to request.
 */
public final class ClipContentInfo implements InputContentHolder {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;
    public final int kind;
    public final int flags;

    public ClipContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Uri getUri() {
        return contentUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    @Override
    public Object getInputContentInfo() {
        // Null because no platform object stands behind these values.
        return null;
    }

    /**
     * Nothing is granted here, so calling requestPermission or releasePermission any number of
     * times, in any order, has no effect.
     */
    @Override
    public void requestPermission() {
    }

    @Override
    public void releasePermission() {
    }
}
