/*
 * A Timeline with no seekable range and a duration of C.TIME_UNSET: every time maps to value 0,
 * and the end time is -1.
 */
package timeline;

import com.google.android.exoplayer2.extractor.SeekMap;

public final class EmptyTimeline extends SeekMap.Unseekable implements Timeline {
    public EmptyTimeline() {
        super(-9223372036854775807L);
    }

    @Override
    public final long valueAt(long timeUs) {
        return 0;
    }

    @Override
    public final long getEndTime() {
        return -1;
    }
}
