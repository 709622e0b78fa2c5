/*
 * Collects the fields of an ImageRequest and assembles it in build(), starting either from
 * defaults or from an existing request through the copy constructor. Sub-builders hold the clip
 * range, DRM and live offset settings until build() turns them into value objects. The source
 * fields reach the request only when a uri is set, because the uri is what creates the
 * LocalSource.
 */
package app.image.request;

import android.net.Uri;

import app.collect.ListDefaults;

import app.check.Preconditions;

import java.util.Collections;

import java.util.List;

public final class ImageRequestBuilder {
    public ClipRangeBuilder clipRangeBuilder = new ClipRangeBuilder();
    public DrmSettingsBuilder drmSettingsBuilder = new DrmSettingsBuilder();
    public List streamKeys = Collections.emptyList();
    public com.google.common.collect.u2e4_2 subtitles = ListDefaults.EMPTY;
    public LiveOffsetsBuilder liveOffsetsBuilder = new LiveOffsetsBuilder();
    public RequestInfo requestInfo = RequestInfo.EMPTY;
    public String mediaId;
    public MediaDetails mediaDetails;
    public String customCacheKey;
    public String mimeType;
    public Uri uri;
    public Object extras;

    public ImageRequestBuilder() {}

    /**
     * When the request has no LocalSource, the source fields keep their defaults. Lists and extras
     * are taken by reference, not copied.
     */
    public ImageRequestBuilder(ImageRequest imageRequest) {
        this();
        ClipRange clipRange = imageRequest.clipRange;
        this.clipRangeBuilder = new ClipRangeBuilder(clipRange);
        this.mediaId = imageRequest.mediaId;
        this.mediaDetails = imageRequest.mediaDetails;
        LiveOffsets liveOffsets = imageRequest.liveOffsets;
        this.liveOffsetsBuilder = new LiveOffsetsBuilder(liveOffsets);
        this.requestInfo = imageRequest.requestInfo;
        LocalSource localSource = imageRequest.localSource;
        if (localSource != null) {
            this.customCacheKey = localSource.customCacheKey;
            this.mimeType = localSource.mimeType;
            this.uri = localSource.uri;
            this.streamKeys = localSource.streamKeys;
            this.subtitles = localSource.subtitles;
            this.extras = localSource.extras;
            DrmSettings drmSettings = localSource.drmSettings;
            // A missing DRM block is replaced by a fresh builder, so build() can still read scheme
            // and licenseUri.
            this.drmSettingsBuilder = drmSettings != null ? new DrmSettingsBuilder(drmSettings) : new DrmSettingsBuilder();
        }
    }

    public final ImageRequest build() {
        DrmSettingsBuilder drmBuilder = this.drmSettingsBuilder;
        // a license address is only valid together with a scheme
        Preconditions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        Uri uri2 = this.uri;
        LocalSource localSource;
        // Without a uri, mimeType, customCacheKey, streamKeys, subtitles, extras and the DRM
        // settings are all dropped, and the request has no local source.
        if (uri2 != null) {
            DrmSettingsBuilder currentDrmBuilder = this.drmSettingsBuilder;
            // DRM settings exist only when a scheme is set. A builder with neither a scheme nor a
            // licenseUri yields null here.
            DrmSettings drmSettings = currentDrmBuilder.scheme != null ? new DrmSettings(currentDrmBuilder) : null;
            localSource = new LocalSource(uri2, this.mimeType, drmSettings, this.streamKeys, this.customCacheKey, this.subtitles, this.extras);
        } else {
            localSource = null;
        }
        // A null mediaId becomes the empty string and null mediaDetails becomes
        // MediaDetails.EMPTY, so neither is passed to ImageRequest as null.
        String id = this.mediaId == null ? "" : this.mediaId;
        ClipRange clipRange = new ClipRange(this.clipRangeBuilder);
        LiveOffsetsBuilder liveBuilder = this.liveOffsetsBuilder;
        LiveOffsets liveOffsets = new LiveOffsets(liveBuilder.targetOffsetMs, liveBuilder.minOffsetMs, liveBuilder.maxOffsetMs, liveBuilder.minSpeed, liveBuilder.maxSpeed);
        MediaDetails details = this.mediaDetails == null ? MediaDetails.EMPTY : this.mediaDetails;
        return new ImageRequest(id, clipRange, localSource, liveOffsets, details, this.requestInfo);
    }
}
