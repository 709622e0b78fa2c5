/*
 * Value key for one playback unit: a period uid, an ad group and an ad index (-1 in both for the
 * period's own content), and a window sequence number. The window sequence number is part of the
 * key's identity. Two instances are equal only when all four fields match. hashCode uses the same
 * four fields, so the class can key hash maps.
 */
package source;

/**
 * Identifies one period of the media being played and, inside it, an ad (group and index, -1 when
 * the period's content is meant).
 */
public class MediaTrack {

    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;

    public MediaTrack(Object periodUid, long windowSequenceNumber) {
        // This is the content form. Both ad indices are -1, so isAd answers false.
        this(periodUid, -1, -1, windowSequenceNumber);
    }

    public MediaTrack(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public boolean isAd() {
        // Only the group index is checked. The two-argument constructor sets it to -1, so content
        // tracks never count as ads.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaTrack)) {
            return false;
        }
        MediaTrack other = (MediaTrack) o;
        // periodUid may be null, and Objects.equals treats two nulls as equal. hashCode hashes the
        // same four fields, so equal keys always hash alike.
        return java.util.Objects.equals(periodUid, other.periodUid) && adGroupIndex == other.adGroupIndex
                && adIndexInAdGroup == other.adIndexInAdGroup && windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }
}
