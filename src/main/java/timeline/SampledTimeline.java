/*
 * A seekable Timeline backed by parallel arrays of sample times and values, with a fixed duration
 * and end time. getSeekPoints looks up a sample index in times and pairs it with the next sample.
 * valueAt does the reverse, searching values and returning the time at the same index.
 */
package timeline;

import media.util.Util;

import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class SampledTimeline implements Timeline {
    public final long[] times;
    public final long[] values;
    public final long duration;
    public final long endTime;

    public SampledTimeline(long[] times, long[] values, long duration, long endTime) {
        this.times = times;
        this.values = values;
        this.duration = duration;
        this.endTime = endTime;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.duration;
    }

    @Override
    public final long valueAt(long timeUs) {
        // An index found in values is used on times, so both arrays must be aligned sample by
        // sample.
        return this.times[Util.binarySearchFloor(this.values, timeUs, true)];
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int index = Util.binarySearchFloor(this.times, timeUs, true);
        SeekPoint item = new SeekPoint(this.times[index], this.values[index]);
        // One point is returned when the found sample is at or after timeUs, or is the last
        // sample; otherwise the sample and its successor bracket the request. With times {0, 1000,
        // 2000}, a request of 1500 that finds index 1 gives points at 1000 and 2000.
        if (this.times[index] >= timeUs || index == this.times.length - 1) {
            return new SeekPoints(item, item);
        }
        SeekPoint otherItem = new SeekPoint(this.times[index + 1], this.values[index + 1]);
        return new SeekPoints(item, otherItem);
    }

    @Override
    public final long getEndTime() {
        return this.endTime;
    }
}
