package timeline;

import media.BaseResponse2;

/**
 * Placeholder timeline: every time maps to 0 and the end time is -1.
 */
public final class EmptyTimeline extends BaseResponse2 implements Timeline {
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
