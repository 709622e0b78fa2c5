/*
 * Carries style indices, offsets, sizes, label text, color and alignment values through an Android
 * Parcel, reading in the order writeToParcel writes. ParcelCreator kind 5 builds it from its one
 * Parcel constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import loader.ImageLoader;

public final class StyleSettings implements Parcelable
{
    public static final Creator<StyleSettings> CREATOR;
    public int mode = 0;
    public int[] indices;
    public int[] offsets;
    public final int width;
    public int height;
    public final int radius;
    public final int padding;
    public String label;
    public final int margin;
    public int color;
    public int alpha;
    public int flags = 0;
    public final int gravity;
    public final String tag;

    static {
    	// Assigning CREATOR in a static block sets it when the class is initialized, before any
    	// code can read the field.
    	CREATOR = new ParcelCreator(5);
    }

    public StyleSettings(Parcel in) {
		indices = ImageLoader.DEFAULT_STYLE_INDICES;
		offsets = ImageLoader.DEFAULT_STYLE_OFFSETS;
        label = "";
        color = -7368817;
        alpha = 15;
        mode = in.readInt();
        indices = in.createIntArray();
        offsets = in.createIntArray();
        width = in.readInt();
        height = in.readInt();
        radius = in.readInt();
        padding = in.readInt();
        label = in.readString();
        margin = in.readInt();
        color = in.readInt();
        alpha = in.readInt();
        flags = in.readInt();
        gravity = in.readInt();
        tag = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeIntArray(indices);
        dest.writeIntArray(offsets);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(radius);
        dest.writeInt(padding);
        dest.writeString(label);
        dest.writeInt(margin);
        dest.writeInt(color);
        dest.writeInt(alpha);
        // The flags parameter hides the field of the same name, so this.flags is needed to write
        // the field rather than the Parcelable write flags passed in.
        dest.writeInt(this.flags);
        dest.writeInt(gravity);
        dest.writeString(tag);
    }

    public int describeContents() {
        return 0;
    }
}
