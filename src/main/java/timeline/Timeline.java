/*
 * A SeekMap that also reports an end time and maps a presentation time to a value.
 */
package timeline;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface Timeline extends SeekMap {
    long getEndTime();

    long valueAt(long presentationTimeUs);
}
