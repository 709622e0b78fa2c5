/*
 * Immutable value of four strings copied from a builder. Equality and hash code compare all four
 * with null-safe checks, so two metadata with the same fields are equal whatever their source.
 */
package app.image.request;

import java.util.Objects;

/**
 * Metadata of the media being played (title, artist, album, description), as read from the
 * stream.
 */
public final class MediaMetadata {

    /**
     * Built from an empty builder, so every field is null; any metadata whose four fields are all
     * null equals it.
     */
    public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());

    public final String title;
    public final String artist;
    public final String albumTitle;
    public final String description;

    public MediaMetadata(MediaMetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.description = builder.description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaMetadata)) {
            return false;
        }
        MediaMetadata other = (MediaMetadata) o;
        // Objects.equals treats two null fields as equal.
        return Objects.equals(title, other.title) && Objects.equals(artist, other.artist)
                && Objects.equals(albumTitle, other.albumTitle) && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal metadata hash alike.
        return Objects.hash(title, artist, albumTitle, description);
    }
}
