/*
 * Plain immutable pair of longs; the class computes nothing from them.
 */
package seeker;

/**
 * Frame timing of an animation: frames per second (timeBase) and the number of frames.
 */
public final class Holder {
    public final long timeBase;
    public final long frameCount;

    public Holder(long timeBase, long frameCount) {
        this.timeBase = timeBase;
        this.frameCount = frameCount;
    }
}
