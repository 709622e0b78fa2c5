/*
 * Holds mode, color, size, caption, timing and font values and copies them to and from an Android
 * Parcel in one fixed field order, which the Parcel constructor and writeToParcel must keep
 * identical. Its CREATOR comes from IndexedCreator with argument 29 rather than ParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

public final class ColorConfig
implements Parcelable {
    public static final Parcelable.Creator<ColorConfig> CREATOR = new IndexedCreator(29);
    public int mode;
    public int color = -16745729;
    public int width = 16;
    public int height = 46;
    public int count;
    public String caption;
    public boolean bold;
    public int shadowColor = -7762549;
    public int size;
    public int gravity = 0;
    public long startTime;
    public long endTime;
    public String fontName;

    public ColorConfig() {
    }

    public ColorConfig(Parcel in) {
        mode = in.readInt();
        color = in.readInt();
        width = in.readInt();
        height = in.readInt();
        count = in.readInt();
        // Strings may be null, and writeString and readString carry null through unchanged.
        caption = in.readString();
        bold = in.readByte() != 0;
        shadowColor = in.readInt();
        size = in.readInt();
        gravity = in.readInt();
        // startTime and endTime are written and read as 64-bit longs, and reading either as an int
        // would shift every later field.
        startTime = in.readLong();
        endTime = in.readLong();
        fontName = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(color);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(count);
        dest.writeString(caption);
        dest.writeByte(bold ? (byte)1 : 0);
        dest.writeInt(shadowColor);
        dest.writeInt(size);
        dest.writeInt(gravity);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(fontName);
    }

    public int describeContents() {
        return 0;
    }
}
