/*
 * Holds a set of button appearance values and carries them across an Android Parcel. writeToParcel
 * emits each field in a fixed order, and the Parcel constructor reads them back in exactly that
 * order, so the two lists must change together whenever a field is added, removed or moved.
 * ParcelCreator with kind 1 calls the Parcel constructor, while the no-arg constructor gives an
 * instance with the field defaults.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ButtonStyle
implements Parcelable {
    /**
     * Kind 1 makes ParcelCreator build ButtonStyle objects and ButtonStyle arrays, so the number
     * has to match that case in ParcelCreator.
     */
    public static final Parcelable.Creator<ButtonStyle> CREATOR = new ParcelCreator(1);
    public int state;
    public boolean pressed = true;
    public boolean enabled = true;
    public float scaleX = 1.0f;
    public float scaleY = 0.9f;
    public int[] gradient;
    public int shadowRadius;
    public int shadowColor;
    public boolean animated = true;
    public float alpha = 0.6f;
    public int strokeWidth = -460552;
    public int cornerRadius = 7;
    public int shadowOffset;
    public int fillColor = -1;
    public int strokeColor = -1381654;
    public float rippleAlpha;
    public int rippleColor;
    public int rippleDuration;
    public boolean clipped;

    public ButtonStyle() {
    }

    public ButtonStyle(Parcel in) {
        state = in.readInt();
        // Booleans travel as one byte, and any non-zero value reads back as true, matching the 1
        // or 0 written by writeToParcel.
        pressed = in.readByte() != 0;
        enabled = in.readByte() != 0;
        scaleX = in.readFloat();
        scaleY = in.readFloat();
        // createIntArray returns null when a null array was written, so gradient may be null after
        // a round trip.
        gradient = in.createIntArray();
        shadowRadius = in.readInt();
        shadowColor = in.readInt();
        animated = in.readByte() != 0;
        alpha = in.readFloat();
        strokeWidth = in.readInt();
        cornerRadius = in.readInt();
        shadowOffset = in.readInt();
        fillColor = in.readInt();
        strokeColor = in.readInt();
        rippleAlpha = in.readFloat();
        rippleColor = in.readInt();
        rippleDuration = in.readInt();
        clipped = in.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeByte(pressed ? (byte)1 : 0);
        dest.writeByte(enabled ? (byte)1 : 0);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
        dest.writeIntArray(gradient);
        dest.writeInt(shadowRadius);
        dest.writeInt(shadowColor);
        dest.writeByte(animated ? (byte)1 : 0);
        dest.writeFloat(alpha);
        dest.writeInt(strokeWidth);
        dest.writeInt(cornerRadius);
        dest.writeInt(shadowOffset);
        dest.writeInt(fillColor);
        dest.writeInt(strokeColor);
        dest.writeFloat(rippleAlpha);
        dest.writeInt(rippleColor);
        dest.writeInt(rippleDuration);
        dest.writeByte(clipped ? (byte)1 : 0);
    }

    public int describeContents() {
        return 0;
    }
}
