package timeline;

import media.DetailRequest;

public interface Timeline extends DetailRequest {
    /**
     * EmptyTimeline returns -1 here.
     */
    long getEndTime();

    /**
     * Maps a presentation time in microseconds to this timeline's value.
     */
    long valueAt(long presentationTimeUs);
}
