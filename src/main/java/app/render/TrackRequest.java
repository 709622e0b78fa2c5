/*
 * An immutable pair set once by the constructor; neither dimension is range checked.
 */
package app.render;

/**
 * A new video size reported by the renderer: kind is the width and target the height in pixels.
 */
public final class TrackRequest {
    public final int kind;
    public final int target;

    public TrackRequest(int kind, int target) {
        this.kind = kind;
        this.target = target;
    }
}
