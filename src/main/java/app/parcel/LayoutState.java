/*
 * Carries x and y coordinate arrays, a tick list, text fields, flags and ranking values through an
 * Android Parcel. The Parcel constructor is the only constructor and reads fields in the order
 * writeToParcel writes them: three int arrays first, then ints, strings, two flag bytes and the
 * rest. ParcelCreator kind 4 builds it.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import loader.ImageLoader;

public final class LayoutState
implements Parcelable {
    public static final Parcelable.Creator<LayoutState> CREATOR = new ParcelCreator(4);
    public final int[] xs;
    public final int[] ys;
    public int[] ticks = ImageLoader.DEFAULT_LAYOUT_TICKS;
    public int left = 61;
    public int top = 61;
    public final int count;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean visible;
    public String name = "";
    public final int priority;
    public int tint = -7368817;
    public int rank = 15;
    public int extra = 0;

    public LayoutState(Parcel in) {
        // Each createIntArray call consumes a length followed by that many ints, so xs, ys and
        // ticks must be read in the written order or all later fields shift.
        xs = in.createIntArray();
        ys = in.createIntArray();
        ticks = in.createIntArray();
        left = in.readInt();
        top = in.readInt();
        count = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        enabled = in.readByte() != 0;
        visible = in.readByte() != 0;
        name = in.readString();
        priority = in.readInt();
        tint = in.readInt();
        rank = in.readInt();
        extra = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(xs);
        dest.writeIntArray(ys);
        dest.writeIntArray(ticks);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(count);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeByte(enabled ? (byte)1 : 0);
        dest.writeByte(visible ? (byte)1 : 0);
        dest.writeString(name);
        dest.writeInt(priority);
        dest.writeInt(tint);
        dest.writeInt(rank);
        dest.writeInt(extra);
    }

    public int describeContents() {
        return 0;
    }
}
