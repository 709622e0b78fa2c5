/*
 * Four public mutable fields, which the MediaMetadata constructor reads once.
 */
package app.image.request;

/**
 * Mutable builder of {@link MediaMetadata}; starts from existing metadata so entries add to it.
 */
public final class MediaMetadataBuilder {

    public String title;
    public String artist;
    public String albumTitle;
    public String description;

    public MediaMetadataBuilder() {
    }

    public MediaMetadataBuilder(MediaMetadata metadata) {
        // A null source leaves every field null, the same as the empty constructor.
        if (metadata != null) {
            this.title = metadata.title;
            this.artist = metadata.artist;
            this.albumTitle = metadata.albumTitle;
            this.description = metadata.description;
        }
    }
}
