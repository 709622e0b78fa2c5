/*
 * Carries a caption, a size list and layout values for a label through an Android Parcel.
 * ParcelCreator kind 8 rebuilds it through the Parcel constructor, which is the only constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import loader.ImageLoader;

public final class LabelInfo implements Parcelable {
    public static final Creator<LabelInfo> CREATOR = new ParcelCreator(8);
    public final String caption;
    public final boolean clickable;
    public final int minLength;
    public int[] sizes = ImageLoader.DEFAULT_LABEL_SIZES;
    public int colSpan = 0;
    public int rowSpan = 16;
    public int rotation = -16777216;
    public final int maxLength;
    public int padding = 17;
    public int elevation = 0;

    public LabelInfo(Parcel in) {
        caption = in.readString();
        sizes = in.createIntArray();
        colSpan = in.readInt();
        rowSpan = in.readInt();
        rotation = in.readInt();
        maxLength = in.readInt();
        padding = in.readInt();
        elevation = in.readInt();
        // minLength and clickable are read last, not in field declaration order. The wire order is
        // set by writeToParcel, so moving either read would mismatch every value after it.
        minLength = in.readInt();
        clickable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caption);
        dest.writeIntArray(sizes);
        dest.writeInt(colSpan);
        dest.writeInt(rowSpan);
        dest.writeInt(rotation);
        dest.writeInt(maxLength);
        dest.writeInt(padding);
        dest.writeInt(elevation);
        dest.writeInt(minLength);
        // Here the cast wraps the whole conditional, giving byte 1 or 0 as in the other classes.
        dest.writeByte((byte) (clickable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
