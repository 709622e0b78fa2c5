/*
 * Carries a from/to pair, a points array, and depth, scale, start and anchor values through an
 * Android Parcel, reading fields in the exact order writeToParcel writes them. ParcelCreator kind
 * 0 builds it.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexRange
implements Parcelable {
    public static final Parcelable.Creator<IndexRange> CREATOR = new ParcelCreator(0);
    public final int from;
    public final int to;
    public final int[] points;
    public int start = 353;
    public final int depth;
    public final int scale;
    public int anchor = -1;

    /**
     * The initializers for start and anchor run first and are then replaced by the parcelled
     * values.
     */
    public IndexRange(Parcel in) {
        from = in.readInt();
        to = in.readInt();
        points = in.createIntArray();
        start = in.readInt();
        depth = in.readInt();
        scale = in.readInt();
        anchor = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(from);
        dest.writeInt(to);
        dest.writeIntArray(points);
        dest.writeInt(start);
        dest.writeInt(depth);
        dest.writeInt(scale);
        dest.writeInt(anchor);
    }

    public int describeContents() {
        return 0;
    }
}
