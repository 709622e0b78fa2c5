/*
 * Immutable viewport description. An unbounded side is stored as Integer.MAX_VALUE, which compares
 * as larger than any real size.
 */
package trackselection;

/**
 * The viewport tracks are chosen for: its size in pixels (Integer.MAX_VALUE when unbounded) and
 * whether it may turn to match a video's orientation.
 */
public final class TrackSpec {
    public final int width;
    public final int height;
    public final boolean keepAspect;

    public TrackSpec(int width, int height, boolean keepAspect) {
        this.width = width;
        this.height = height;
        this.keepAspect = keepAspect;
    }
}
