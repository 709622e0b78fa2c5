/*
 * Describes the ad groups for one piece of content, plus an optional adsId, a resume position, a
 * content duration and a count of leading group indexes that resolve to a shared placeholder.
 * Callers see adGroupCount indexes: the first removedAdGroupCount map to PLACEHOLDER_GROUP and the
 * rest to the stored array, as getAdGroup resolves them. equals, hashCode and toBundle hand each
 * group to AdGroup's own equals, hashCode and toBundle. The static initializer builds NONE, a
 * state with no groups, and the empty placeholder group.
 */
package ads.playback;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import media.util.Util;

import app.image.request.LifecycleHandler;

import app.lottery.adapter2.BaseMvpFragment;

//广告播放状态
public final class AdPlaybackState implements LifecycleHandler {

    public static final AdPlaybackState NONE;
    public static final AdGroup PLACEHOLDER_GROUP;
    public static final BaseMvpFragment CREATOR;
    public final int adGroupCount;
    public final AdGroup[] adGroups;
    public final long contentDurationUs;
    public final int removedAdGroupCount;
    public final Object adsId;
    public final long adResumePositionUs;

    /**
     * adGroupCount includes the placeholder indexes: 3 stored groups with removedAdGroupCount 2
     * give 5.
     */
    public AdPlaybackState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.adGroupCount = adGroups.length + removedAdGroupCount;
        this.adGroups = adGroups;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if(o != null){
            Class aClass = o.getClass();
            if(AdPlaybackState.class == aClass){
                AdPlaybackState adPlaybackState = (AdPlaybackState) o;
                    boolean AdsId = Util.objectsEqual(this.adsId, adPlaybackState.adsId);
                    int adGroupCount = this.adGroupCount;
                    int adGroupCount2 = adPlaybackState.adGroupCount;
                    if(AdsId && adGroupCount == adGroupCount2){
                        // Arrays.equals calls AdGroup.equals on each pair, so states holding equal
                        // but distinct group objects still match.
                        if (adGroupCount == adGroupCount2 && adResumePositionUs == adPlaybackState.adResumePositionUs && contentDurationUs == adPlaybackState.contentDurationUs && removedAdGroupCount == adPlaybackState.removedAdGroupCount && Arrays.equals(adGroups, adPlaybackState.adGroups)) {
                            return result;
                        }
                    }

                return false;
            }else{
                return false;

            }


        }
        return false;
    }


    @Override
    public final int hashCode() {
        int i = this.adGroupCount * 31;
        Object obj = this.adsId;
        // Longs are cast to int, keeping only their low 32 bits, unlike AdGroup's XOR fold; this
        // still agrees with equals because the same fields feed both.
        int hashCode = ((((((((i + (obj == null ? 0 : obj.hashCode())) * 31) + ((int) this.adResumePositionUs)) * 31) + ((int) this.contentDurationUs)) * 31) + this.removedAdGroupCount) * 31) + Arrays.hashCode(this.adGroups);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as AdPlaybackState(adsId=null, adResumePositionUs=0,
        // adGroups=[adGroup(timeUs=0, ads=[ad(state=R, durationUs=5)])]); contentDurationUs and
        // removedAdGroupCount are not printed.
        sb = sb.append("AdPlaybackState(adsId=").append(this.adsId).append(", adResumePositionUs=").append(this.adResumePositionUs).append(", adGroups=[");
        int i = 0;
        // The loop exits only through the return once i passes the last group, so no groups gives
        // adGroups=[]); separators go between entries, never after the last.
        while (true) {
            AdGroup[] groups = this.adGroups;
            if (i >= groups.length) {
                return sb.append("])").toString();
            }
            sb.append("adGroup(timeUs=").append(this.adGroups[i].timeUs).append(", ads=[");
            for (int i2 = 0; i2 < groups[i].states.length; i2++) {
                sb.append("ad(state=");
                // Each state code becomes one character: 0 '_', 1 'R', 2 'S', 3 'P', 4 '!', and
                // any other value '?'.
                switch (this.adGroups[i].states[i2]) {
                    case 0:
                        sb.append('_');
                        break;
                    case 1:
                        sb.append('R');
                        break;
                    case 2:
                        sb.append('S');
                        break;
                    case 3:
                        sb.append('P');
                        break;
                    case 4:
                        sb.append('!');
                        break;
                    default:
                        sb.append('?');
                        break;
                }
                // durationsUs is indexed by the position in states, so a group with fewer
                // durations than states throws ArrayIndexOutOfBoundsException here.
                sb.append(", durationUs=").append(this.adGroups[i].durationsUs[i2]).append(')');
                if (i2 < this.adGroups[i].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < groups.length - 1) {
                sb.append(", ");
            }
            i++;
        }
    }



    /**
     * Indexes below removedAdGroupCount return the shared placeholder; the rest shift down, so
     * with 2 placeholders index 3 reads adGroups[1]. An index at or past adGroupCount runs off the
     * array and throws.
     */
    public final AdGroup getAdGroup(int adGroupIndex) {
        int i = this.removedAdGroupCount;
        return adGroupIndex < i ? PLACEHOLDER_GROUP : this.adGroups[adGroupIndex - i];
    }


    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList adGroupBundleList = new ArrayList();
        for (AdGroup adGroup : this.adGroups) {
            adGroupBundleList.add(adGroup.toBundle());
        }
        // Keys are base-36 "1" to "4", each group is nested as its own Bundle, and adsId is not
        // written.
        bundle.putParcelableArrayList(AdPlaybackState.keyForField(1), adGroupBundleList);
        bundle.putLong(AdPlaybackState.keyForField(2), this.adResumePositionUs);
        bundle.putLong(AdPlaybackState.keyForField(3), this.contentDurationUs);
        bundle.putInt(AdPlaybackState.keyForField(4), this.removedAdGroupCount);
        return bundle;
    }

    public static String keyForField(int i) {
        return Integer.toString(i, 36);
    }

    static {

        // NONE has a null adsId, no groups, resume position 0 and a content duration of
        // -9223372036854775807L.
        AdPlaybackState state = new AdPlaybackState(null, new AdGroup[0], 0L, -9223372036854775807L, 0);
        NONE = state;

        int[] emptyStates = {};
        Uri[] emptyUris = {};
        long[] emptyDurations = {};
        // Every length here is zero, so copyOf yields empty arrays and both fill calls change
        // nothing; PLACEHOLDER_GROUP ends up with timeUs 0, count 0 and empty states, uris and
        // durations.
        int stateCount = Math.max(0, 0);
        int[] states = Arrays.copyOf(emptyStates, stateCount);
        Arrays.fill(states, 0, stateCount, 0);
        int durationCount = Math.max(0, 0);
        long[] durations = Arrays.copyOf(emptyDurations, durationCount);
        Arrays.fill(durations, 0, durationCount, -9223372036854775807L);
        Uri[] uris = Arrays.copyOf(emptyUris, 0);

        PLACEHOLDER_GROUP = new AdGroup(0, 0, states, uris, durations, 0, false);
        CREATOR = new BaseMvpFragment(25);
    }
}
