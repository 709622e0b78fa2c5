/*
 * Holds image display settings and copies the int fields and the pixels array to and from an
 * Android Parcel in one matching order. CREATOR is ParcelCreator kind 3, set in a static block.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import util.ImageSource;

public final class ImageConfig implements Parcelable {
    public static final Creator<ImageConfig> CREATOR;
    public int alpha = 46;
    public int zoom = 1;
    public int[] pixels;
    public int columns;
    public int tint = -7368817;
    /**
     * source and payload are neither written by writeToParcel nor read by the Parcel constructor,
     * so an instance rebuilt from a Parcel has both null.
     */
    public ImageSource source;
    public int radius = 16;
    public Object payload;
    public int rows;
    public int repeat = 1;
    public int spacing = 6;
    public int offset = 0;

    static {
        CREATOR = new ParcelCreator(3);
    }

    public ImageConfig() {
    }

    public ImageConfig(Parcel in) {
        alpha = in.readInt();
        zoom = in.readInt();
        // pixels may come back null if null was written, since createIntArray mirrors
        // writeIntArray.
        pixels = in.createIntArray();
        columns = in.readInt();
        tint = in.readInt();
        radius = in.readInt();
        rows = in.readInt();
        repeat = in.readInt();
        spacing = in.readInt();
        offset = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alpha);
        dest.writeInt(zoom);
        dest.writeIntArray(pixels);
        dest.writeInt(columns);
        dest.writeInt(tint);
        dest.writeInt(radius);
        dest.writeInt(rows);
        dest.writeInt(repeat);
        dest.writeInt(spacing);
        dest.writeInt(offset);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
