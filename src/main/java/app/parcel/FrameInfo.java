/*
 * Carries a frame path, a delay list and frame timing values across an Android Parcel. The only
 * constructor reads from a Parcel, so instances are made through CREATOR, which is ParcelCreator
 * kind 6.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import loader.ImageLoader;

public final class FrameInfo implements Parcelable {
    /**
     * Creator resolves without a qualifier because the class implements Parcelable and so inherits
     * its nested Creator interface.
     */
    public static final Creator<FrameInfo> CREATOR = new ParcelCreator(6);
    public final String path;
    public int[] delays = ImageLoader.DEFAULT_FRAME_DELAYS;
    public final int index;
    public int frameCount = 14;
    public int loopCount = -1627389952;
    public final int duration;
    public int disposal = 17;
    public int blend = 0;
    public final boolean transparent;

    /**
     * Java runs the field initializers before this body, so the defaults for delays, frameCount
     * and the other fields are replaced by the parcelled values.
     */
    public FrameInfo(Parcel in) {
        path = in.readString();
        delays = in.createIntArray();
        index = in.readInt();
        frameCount = in.readInt();
        loopCount = in.readInt();
        duration = in.readInt();
        disposal = in.readInt();
        blend = in.readInt();
        transparent = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeIntArray(delays);
        dest.writeInt(index);
        dest.writeInt(frameCount);
        dest.writeInt(loopCount);
        dest.writeInt(duration);
        dest.writeInt(disposal);
        dest.writeInt(blend);
        dest.writeByte(transparent ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
