/*
 * Immutable wrapper that carries one ExtraInfo unchanged.
 */
package app.image.request;

/**
 * The format a renderer's input changed to, as handed on with the input-format-changed events
 * (1009 audio, 1017 video).
 */
public final class TrackFormat {
    public final ExtraInfo format;

    public TrackFormat(ExtraInfo format) {
        this.format = format;
    }
}
