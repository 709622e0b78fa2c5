/*
 * Copies every field once from a TrackBuilder, so later builder changes do not reach a built
 * format. The one exception is the initialization-data list, which is held by reference.
 */
package app.image.request;

import java.util.Collections;
import java.util.List;

import media.TrackBuilder;

/**
 * The format of one media track: ids, mime types, language, video size (-1 when unknown),
 * codec initialization data and encryption. Immutable; change it through a {@link TrackBuilder}.
 */
public final class ExtraInfo {

    public final String id;
    public final String label;
    public final String language;
    /** Mime type of the container. */
    public final String mimeType;
    /** Mime type of the samples. */
    public final String sampleMimeType;
    public final int selectionFlags;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;
    /** DRM data of an encrypted track, or null. */
    public final Object drmInitData;
    /** 0 for an unencrypted track. */
    public final int cryptoType;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;

    public ExtraInfo(TrackBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.mimeType = builder.mimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.accessibilityChannel = builder.accessibilityChannel;
        // A null list becomes the shared empty list, so readers never see null. A non-null builder
        // list is kept as the same object, so changing that list later changes this format.
        this.initializationData = builder.initializationData == null
                ? Collections.<byte[]>emptyList() : builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.cryptoType = builder.cryptoType;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        // Width and height come from the builder's target and payload fields.
        this.width = builder.target;
        this.height = builder.payload;
    }

    @Override
    public String toString() {
        // Prints ids, mime types, language and size only; initialization data, DRM and crypto
        // fields are left out.
        return "Format(" + id + ", " + label + ", " + mimeType + ", " + sampleMimeType + ", "
                + language + ", [" + width + ", " + height + "])";
    }
}
