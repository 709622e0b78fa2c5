/*
 * Holds view text, colors and typography values and copies them through an Android Parcel.
 * ParcelCreator kind 7 uses the Parcel constructor, while the no-arg constructor keeps the field
 * defaults.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import loader.ImageLoader;

public final class ViewSettings implements Parcelable {
    public static final Creator<ViewSettings> CREATOR = new ParcelCreator(7);
    public int[] colors = ImageLoader.DEFAULT_VIEW_COLORS;
    public String text = "";
    public int size = 105;
    public int weight = -7368817;
    public int spacing = 16;
    public int lineHeight = 17;
    public int align = 0;
    /**
     * maxLines has no initializer, so a no-arg instance starts at 0.
     */
    public int maxLines;

    public ViewSettings() {
    }

    public ViewSettings(Parcel in) {
        colors = in.createIntArray();
        text = in.readString();
        size = in.readInt();
        // maxLines is read fourth, right after size, matching writeToParcel rather than the
        // declaration order.
        maxLines = in.readInt();
        weight = in.readInt();
        spacing = in.readInt();
        lineHeight = in.readInt();
        align = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(colors);
        dest.writeString(text);
        dest.writeInt(size);
        dest.writeInt(maxLines);
        dest.writeInt(weight);
        dest.writeInt(spacing);
        dest.writeInt(lineHeight);
        dest.writeInt(align);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
