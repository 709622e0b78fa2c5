/*
 * Multi-purpose holder whose four fields take different types depending on which constructor built
 * it, so each method casts them and works only with the matching constructor. In queue mode, a
 * long[] and an Object[] form a ring buffer of timestamped values kept in increasing time order.
 * add appends, grow doubles the capacity, pop removes the oldest entry, and pollUntil/get drain
 * entries up to a target time. In seek mode, a TimestampAdjuster and a SampleBuffer let
 * getSeekPoint scan 188-byte packets for a seek position. Other constructors store float arrays, a
 * string, or styled XML attributes.
 */
package app.activityresult;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;

import app.media.SampleBuffer;
import app.media.TimestampAdjuster;
import media.util.Util;

import svga.SvgaLoader;

import app.common.AppUtils;

import app.json.codec.GlUtil;

import evaluation.ObjectStringifier;

import app.check.Preconditions;

import app.extractor.SeekMap;
import app.extractor.SeekPoint;
import app.extractor.StreamInput;

import androidx.constraintlayout.widget.ConstraintSet;

public final class TimestampSeeker implements SeekMap {

    /**
     * In queue mode, head is the index of the oldest entry. The other constructors give it their
     * own meaning.
     */
    public int head;
    public Object timestamps;
    public Object values;
    public int size;

    /**
     * Queue mode with room for 10 entries.
     */
    public TimestampSeeker() {
        this(10,6);
    }

    /**
     * When i2 is 6, this builds the parallel long[]/Object[] ring buffer with capacity i. Any
     * other i2 stores an SvgaLoader array of length i instead.
     */
    public TimestampSeeker(int i, int i2) {
        if (i2!= 6) {
            this.timestamps = new SvgaLoader[i];
            this.size =  0;
            return;
        }
        this.timestamps = new long[i];
        this.values = new Object[i];
    }

    /**
     * Seek mode. head is passed to AppUtils.readPcrTimestamp, and size caps how many bytes one
     * getSeekPoint call reads.
     */
    public TimestampSeeker(int i, TimestampAdjuster adjuster, int i3) {
        this.head=i;
        this.timestamps = adjuster;
        this.size = i3;
        this.values = new SampleBuffer();
    }

    public TimestampSeeker(int i1, float[] a1, float[] a2, int i2) {
        this.head=i1;
        boolean z = true;
        // The check requires a1.length*2 to equal a2.length*3, computed in long so large lengths
        // cannot overflow. For example, 6 and 4 pass because 12 equals 12.
        if (a1.length * 2L != a2.length * 3L) {
            z = false;
        }
        Preconditions.checkArgument(z);
        this.timestamps = a1;
        this.values = a2;
        this.size = i2;

    }

    /**
     * Reads styled attributes from the parser. Index 0 stores a resource id in head. Index 1
     * stores one in size, which stays -1 when the attribute is absent.
     */
    public TimestampSeeker(Context context, XmlResourceParser xmlResourceParser) {
        this.timestamps = new ArrayList<>();
        this.size = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), ObjectStringifier.attrs);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.head = obtainStyledAttributes.getResourceId(index, this.head);
            } else if (index == 1) {
                this.size = obtainStyledAttributes.getResourceId(index, this.size);
                String resourceTypeName = context.getResources().getResourceTypeName(this.size);
                context.getResources().getResourceName(this.size);
                // Only a layout resource is inflated. Its ConstraintLayout constraints are cloned
                // into a ConstraintSet kept in values.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet clickListener = new ConstraintSet();
                    this.values = clickListener;
                    int i2 = this.size;
                    LayoutInflater from = LayoutInflater.from(context);
                    clickListener.clone((ConstraintLayout) from.inflate(i2, null));
                }
            }
        }
        // The TypedArray is recycled after the loop, once every index has been read.
        obtainStyledAttributes.recycle();
    }


    /**
     * Stores the string in timestamps and allocates 16 floats in values.
     */
    public TimestampSeeker(String str, int i2, int i3) {
        this.timestamps = str;
        this.head=i2;
        this.size = i3;
        this.values = new float[16];
    }

    /**
     * Built from an instance made by the float-array constructor. head becomes the first array's
     * length divided by 3, so 12 floats give 4. Both arrays are turned into FloatBuffers, and the
     * source size is mapped so that 1 gives 5, 2 gives 6, and anything else gives 4.
     */
    public TimestampSeeker(TimestampSeeker source) {
        this.head = ((float[])source.timestamps).length / 3;
        this.timestamps=GlUtil.toFloatBuffer((float[])source.timestamps);
        this.values=GlUtil.toFloatBuffer((float[])source.values);
        switch (source.size) {
            case 1:
                this.size = 5;
                break;
            case 2:
                this.size = 6;
                break;
            default:
                this.size = 4;
                break;
        }
    }

    @Override
    public void appendSyncBytes() {
        SampleBuffer buffer = (SampleBuffer) this.values;
        byte[] syncBytes = Util.syncBytes;
        // getClass() throws NullPointerException when values holds no buffer, so the failure
        // happens before the append.
        buffer.getClass();
        int length = syncBytes.length;
        buffer.append(length, syncBytes);
    }


    /**
     * Does nothing while a free slot remains. When full, it doubles the capacity and unrolls the
     * ring so the oldest entry lands at index 0. For example, capacity 4 with head 2 copies slots
     * 2..3 to 0..1, then slots 0..1 to 2..3, and resets head to 0.
     */
    public void grow() {
        int length = ((Object[]) this.values).length;
        if (this.size < length) {
            return;
        }
        int i3 = length * 2;
        int i2 = i3;
        long[] newTimestamps = new long[i2];
        Object[] newValues = new Object[i3];
        int i = this.head;
        int i4 = length - i;
        System.arraycopy((long[]) this.timestamps, i, newTimestamps, 0, i4);
        System.arraycopy((Object[]) this.values, this.head, newValues, 0, i4);
        int i5 = this.head;
        if (i5 > 0) {
            System.arraycopy((long[]) this.timestamps, 0, newTimestamps, i4, i5);
            System.arraycopy((Object[]) this.values, 0, newValues, i4, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = newValues;
        this.head = 0;
    }

    public Object pop() {
        // Throws through checkState when the queue is empty.
        Preconditions.checkState(this.size > 0);
        Object value = ((Object[]) this.values)[this.head];
        ((Object[]) this.values)[this.head] = null;
        // The slot is nulled above to drop its reference, then head wraps around modulo the
        // capacity.
        this.head = (this.head + 1) % ((Object[]) this.values).length;
        this.size--;
        return value;
    }

    /**
     * Synchronized so concurrent add, clear and get calls see a consistent head and size.
     */
    public void add(long timestamp, Object value) {
        synchronized (this) {
            int size = this.size;
            if (size > 0) {
                int i = this.head;
                int length = ((Object[]) this.values).length;
                int i2 = (i + size) - 1;
                // If the new timestamp is not greater than the newest stored one at
                // (head+size-1)%length, the whole queue is cleared. For example, with 10 and 20
                // stored, adding 15 leaves only 15, which keeps timestamps strictly increasing.
                if (timestamp <= ((long[]) this.timestamps)[i2 % length]) {
                    clear();
                }
            }
            // grow must run before the write index is computed, because it can move entries and
            // reset head.
            grow();
            Object currentValues = this.values;
            int i3 = this.head;
            int i4 = this.size;
            this.size = i4 + 1;
            int position = (i4 + i3) % ((Object[]) currentValues).length;
            ((long[]) this.timestamps)[position] = Long.valueOf(timestamp).longValue();
            ((Object[]) currentValues)[position] = value;
        }
    }

    /**
     * Reads up to size bytes from the input's current position into the SampleBuffer and walks
     * packets that each start at a sync byte. The value -9223372036854775807L marks "no
     * timestamp". The first adjusted time past the target returns the previous timestamped
     * packet's position, or, when none was seen, a SeekPoint at the read start.
     */
    @Override
    public SeekPoint getSeekPoint(StreamInput input, long targetTimeUs) {

        SeekPoint seekPoint;
        long position = input.getPosition();
        // The read is limited to the bytes left in the input, so near the end it can be shorter
        // than size.
        long jMin = Math.min((long) size, input.getLength() - position);
        ((SampleBuffer) this.values).reserve((int) jMin);
        input.readFully(0, (int) jMin, ((SampleBuffer) this.values).data);
        int i = 188;
        SampleBuffer buffer = (SampleBuffer) this.values;
        int limitOffset = buffer.limit;
        long lastPacketEnd = -1;
        long positionOffset = -1;
        long timeUs2 = -9223372036854775807L;
        // Scan the read data packet by packet; each packet is 188 bytes and starts with the sync byte 71.
        while (true) {
            int position2 = buffer.limit;
            int position3 = buffer.position;

            if (position2 - position3 < i) {
                break;
            }

            byte[] data = buffer.data;
            int position4 = position3;
            // Skips ahead to the next sync byte without going past the valid data.
            while (position4 < limitOffset && data[position4] != 71) {
                position4++;
            }

            int position5 = position4 + i;
            // A packet that would run beyond the data read ends the scan.
            if (position5 > limitOffset) {
                break;
            }

            long time = AppUtils.readPcrTimestamp(position4, head, buffer);

            if (time != -9223372036854775807L) {
                long timeUs3 = ((TimestampAdjuster) this.timestamps).adjust(time);

                if (timeUs3 > targetTimeUs) {
                    if (timeUs2 == -9223372036854775807L) {
                        seekPoint = new SeekPoint(timeUs3, position, -1);
                    } else {
                        seekPoint = SeekPoint.atPosition(positionOffset + position);
                    }
                    return seekPoint;
                }

                // A time within 100000 of the target is close enough to seek to. For example, with
                // a target of 1,000,000, a time of 950,000 returns this packet's absolute
                // position.
                if (100000L + timeUs3 > targetTimeUs) {
                    return SeekPoint.atPosition(position4 + position);
                }

               // Remembers the latest time not past the target and its packet offset, for use as
               // the fallback seek point.
               timeUs2=timeUs3;
               positionOffset = position4;
            }


            buffer.setPosition(position5);
            lastPacketEnd = position5;
        }
        // When the data runs out before passing the target, the last seen time is returned with
        // the end of the last packet scanned. With no timestamp at all, the result is
        // SeekPoint.NONE.
        if (timeUs2 != -9223372036854775807L) {
            seekPoint = new SeekPoint(timeUs2, position + lastPacketEnd, -2);
        } else {
            seekPoint = SeekPoint.NONE;
        }
        return seekPoint;
    }

    /**
     * Only the value slots are nulled. Old timestamps stay in place but are unreachable once size
     * is 0.
     */
    public void clear() {
        synchronized (this) {
            this.head = 0;
            this.size = 0;
            Arrays.fill((Object[]) this.values, null);
        }
    }

    /**
     * Holds the lock for the whole drain, since pollUntil does not synchronize on its own.
     */
    public Object get(long timestamp) {
        synchronized (this) {
            return pollUntil(timestamp,true);
        }
    }

    /**
     * Pops entries from the oldest onward and returns the last one popped, or null when nothing is
     * popped. With clear true, it stops at the first entry later than timestamp. With clear false,
     * it also takes one later entry when that entry is closer than the previous one. For example,
     * with target 100 and entries 90, 105, 120, it pops 90 and 105 and returns 105.
     */
    public Object pollUntil(long timestamp, boolean clear) {
        Object result = null;
        long j = Long.MAX_VALUE;
        while (this.size > 0) {
            long position = timestamp -  ((long[]) this.timestamps)[this.head];
            if (0 > position && (clear || (-position) >= j)) {
                return result;
            }
            result = pop();
            j = position;
        }
        return result;
    }


}
