/*
 * Holds one group of ads at timeUs, with a state, Uri and duration for each ad, a resume offset
 * and a server-side-inserted flag. Every field is final and set only by the constructor. equals,
 * hashCode and toBundle all cover the same seven fields, so groups that compare equal also hash
 * and serialize alike. findNextAdIndex scans the states array for the next index whose state is 0
 * or 1.
 */
package ads.playback;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import common.CacheManager;

import app.image.request.LifecycleHandler;

import app.lottery.adapter2.BaseMvpFragment;

//广告组
public final class AdGroup implements LifecycleHandler {

    public static final BaseMvpFragment CREATOR = new BaseMvpFragment(26);
    public final long timeUs;
    public final int count;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;


    /**
     * states and uris are paired by index, and AdPlaybackState.toString reads durationsUs at each
     * states index, so durationsUs needs at least states.length entries. The arrays are stored as
     * given, not copied.
     */
    public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
        CacheManager.checkArgument(states.length == uris.length);
        this.timeUs = timeUs;
        this.count = count;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }

    /**
     * Bundle keys are the field number in base 36: 0 to 6 give "0" to "6", and 36 would give "10".
     */
    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o!= null) {
            Class type = o.getClass();
            if (AdGroup.class == type) {
                AdGroup other = (AdGroup) o;
                if (this.timeUs == other.timeUs && this.count == other.count && Arrays.equals(this.uris, other.uris)) {
                    int shift = 4 << 1;
                    if (Arrays.equals(this.states, other.states) && Arrays.equals(this.durationsUs, other.durationsUs) && this.contentResumeOffsetUs == other.contentResumeOffsetUs && this.isServerSideInserted == other.isServerSideInserted) {
                        return result;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeUs = this.timeUs;
        // Each long is folded into an int by XORing its high and low 32 bits, then the fields are
        // chained with factor 31 in a fixed order; hashing exactly the fields equals compares
        // keeps equal groups hashing alike.
        int hash = ((((((this.count * 31) + (int)(timeUs ^ (timeUs >>> 32))) * 31) + Arrays.hashCode(this.uris)) * 31) + Arrays.hashCode(this.states)) * 31;
        int durationsHash = Arrays.hashCode(this.durationsUs);
        long contentResumeOffsetUs = this.contentResumeOffsetUs;
        return ((((hash + durationsHash) * 31) + (int)(contentResumeOffsetUs ^ (contentResumeOffsetUs >>> 32))) * 31) + (this.isServerSideInserted ? 1 : 0);
    }

    /**
     * Returns the first index after index whose state is 0 or 1, or states.length if there is
     * none; a server-side-inserted group skips the scan and returns index + 1. Example: states {3,
     * 2, 0} with index -1 skips 0 and 1 and returns 2.
     */
    public final int findNextAdIndex(int index) {
        int next = index + 1;
        while (next < this.states.length && !this.isServerSideInserted) {
            int state = this.states[next];
            if (state == 0 || state == 1) {
                break;
            }
            next++;
        }
        return next;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(keyForField(0), this.timeUs);
        bundle.putInt(keyForField(1), this.count);
        bundle.putParcelableArrayList(keyForField(2), new ArrayList(Arrays.asList(this.uris)));
        bundle.putIntArray(keyForField(3), this.states);
        bundle.putLongArray(keyForField(4), this.durationsUs);
        bundle.putLong(keyForField(5), this.contentResumeOffsetUs);
        bundle.putBoolean(keyForField(6), this.isServerSideInserted);
        return bundle;
    }
}
