/*
 * Public fields are set directly; the copy constructor fills them from an ExtraInfo, renaming
 * width to target and height to payload, while the no-argument one starts from the defaults below.
 */
package media;

import java.util.List;

import app.image.request.ExtraInfo;

/**
 * Mutable builder of a track format ({@link ExtraInfo}). {@code target} is the width and
 * {@code payload} the height of a video track, -1 when unknown.
 */
public final class TrackBuilder {

    public String id;
    public String label;
    public String language;
    public String mimeType;
    public String sampleMimeType;
    public int selectionFlags;
    /**
     * Fields the no-argument builder leaves alone keep these defaults: -1 for
     * accessibilityChannel, Long.MAX_VALUE for subsampleOffsetUs and -1 for target and payload;
     * the rest start at 0 or null.
     */
    public int accessibilityChannel = -1;
    public List<byte[]> initializationData;
    public Object drmInitData;
    public int cryptoType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int target = -1;
    public int payload = -1;

    public TrackBuilder() {
    }

    /** A builder holding the values of {@code format}. */
    public TrackBuilder(ExtraInfo format) {
        this.id = format.id;
        this.label = format.label;
        this.language = format.language;
        this.mimeType = format.mimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.selectionFlags = format.selectionFlags;
        this.accessibilityChannel = format.accessibilityChannel;
        // The list object itself is shared, not copied, so changing its contents also changes
        // format's initialization data.
        this.initializationData = format.initializationData;
        this.drmInitData = format.drmInitData;
        this.cryptoType = format.cryptoType;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.target = format.width;
        this.payload = format.height;
    }
}
