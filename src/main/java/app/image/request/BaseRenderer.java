/*
 * Holds one renderer's current sample stream and the offset its sample times are shifted by.
 * replaceStream installs a stream, and resetPosition and disable clear the final flag. Subclasses
 * react through the three empty hooks and pull data through readSource, so the offset is applied
 * in a single place.
 */
package app.image.request;

import app.generic.MultiTypeHolder;
import app.player.RendererInfo;
import decoder.DecoderInputBuffer;

/**
 * Base of the renderers: keeps the track type, the stream the samples come from and the offset
 * of that stream, and reads from it through {@link #readSource}.
 */
public abstract class BaseRenderer implements RendererInfo {

    /** Result of {@link #readSource}: nothing was read. */
    public static final int RESULT_NOTHING_READ = -3;
    /** Result of {@link #readSource}: a sample was read into the buffer. */
    public static final int RESULT_BUFFER_READ = -4;
    /** Result of {@link #readSource}: a format was read into the format holder. */
    public static final int RESULT_FORMAT_READ = -5;

    /** Source of the samples of one track. */
    public interface SampleStream {
        /**
         * Returns one of the RESULT_ codes defined above.
         */
        int readData(MultiTypeHolder formatHolder, DecoderInputBuffer buffer, int flags);
    }

    public final int trackType;
    /**
     * A holder that subclasses can pass to readSource; readSource fills whichever holder it is
     * given.
     */
    public final MultiTypeHolder formatHolder = new MultiTypeHolder();
    public SampleStream stream;
    public ExtraInfo[] streamFormats;
    public long streamOffsetUs;
    /**
     * Reset to false by replaceStream, resetPosition and disable alike.
     */
    public boolean streamIsFinal;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public final int getTrackType() {
        return trackType;
    }

    public abstract int supportsFormat(ExtraInfo format);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    /** Starts rendering {@code stream}, whose samples are offset by {@code offsetUs}. */
    public final void replaceStream(ExtraInfo[] formats, SampleStream stream, long startPositionUs, long offsetUs) {
        this.stream = stream;
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        this.streamIsFinal = false;
        // The hook runs after the fields are set, so a subclass reading stream or streamOffsetUs
        // inside it sees the new values.
        onStreamChanged(formats, startPositionUs, offsetUs);
    }

    public final void resetPosition(long positionUs) {
        streamIsFinal = false;
        // joining is always false from this path.
        onPositionReset(positionUs, false);
    }

    public final void disable() {
        stream = null;
        streamFormats = null;
        streamIsFinal = false;
        // The fields are cleared before resetState runs, so readSource after disable returns
        // RESULT_NOTHING_READ.
        resetState();
    }

    /** Reads the next format or sample of the stream; sample times are moved by the offset. */
    public final int readSource(MultiTypeHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        if (stream == null) {
            // With no stream installed, nothing is read and the buffer is left untouched.
            return RESULT_NOTHING_READ;
        }
        int result = stream.readData(formatHolder, buffer, flags);
        // Only sample reads are shifted, and buffers carrying flag 4 keep their time. A sample at
        // 2000000 µs with an offset of 1000000 comes back at 3000000.
        if (result == RESULT_BUFFER_READ && !buffer.hasFlag(4)) {
            buffer.timeUs += streamOffsetUs;
        }
        return result;
    }

    public void onStreamChanged(ExtraInfo[] formats, long startPositionUs, long offsetUs) {
    }

    public void onPositionReset(long positionUs, boolean joining) {
    }

    public void resetState() {
    }
}
