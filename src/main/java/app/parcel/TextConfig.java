/*
 * Carries a large set of text settings through an Android Parcel: int arrays for codes, tab stops
 * and breaks, plus font, padding and wrap values. The Parcel constructor is the only constructor
 * and reads in the exact order writeToParcel writes, which differs from the field declaration
 * order. ParcelCreator kind 2 builds it.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import loader.ImageLoader;

public final class TextConfig
implements Parcelable {
    public static final Parcelable.Creator<TextConfig> CREATOR = new ParcelCreator(2);
    public final boolean italic;
    public final int limit;
    public int[] codes = ImageLoader.DEFAULT_TEXT_CODES;
    public int fontSize = 77;
    public final String family;
    public final int strike;
    public final int underline;
    public final int lineGap;
    public final String locale;
    public final boolean wrap;
    public final int maxWidth;
    public final boolean bold;
    public int shadow = 1;
    public int leftPad = -16777216;
    public int topPad = 51;
    public int indent = 0;
    public int[] tabStops = ImageLoader.DEFAULT_TEXT_TAB_STOPS;
    public int[] breaks = ImageLoader.DEFAULT_TEXT_BREAKS;
    public int fontWeight = -7368817;
    public int hyphens = -8355712;
    public int outline = -8355712;
    public int baseline = 15;
    public int rightPad = 0;

    public TextConfig(Parcel in) {
        // Reading follows the write order, not the declarations. For example, fontWeight, declared
        // near the end, is the fourth value read, right after family.
        codes = in.createIntArray();
        fontSize = in.readInt();
        family = in.readString();
        fontWeight = in.readInt();
        lineGap = in.readInt();
        shadow = in.readInt();
        outline = in.readInt();
        underline = in.readInt();
        strike = in.readInt();
        baseline = in.readInt();
        leftPad = in.readInt();
        rightPad = in.readInt();
        topPad = in.readInt();
        locale = in.readString();
        // tabStops sits between locale and indent on the wire, so inserting a field here means
        // changing writeToParcel at the same position.
        tabStops = in.createIntArray();
        indent = in.readInt();
        maxWidth = in.readInt();
        breaks = in.createIntArray();
        hyphens = in.readInt();
        // The three flags bold, italic and wrap go as consecutive bytes after hyphens, and limit
        // is the final int.
        bold = in.readByte() != 0;
        italic = in.readByte() != 0;
        wrap = in.readByte() != 0;
        limit = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(codes);
        dest.writeInt(fontSize);
        dest.writeString(family);
        dest.writeInt(fontWeight);
        dest.writeInt(lineGap);
        dest.writeInt(shadow);
        dest.writeInt(outline);
        dest.writeInt(underline);
        dest.writeInt(strike);
        dest.writeInt(baseline);
        dest.writeInt(leftPad);
        dest.writeInt(rightPad);
        dest.writeInt(topPad);
        dest.writeString(locale);
        dest.writeIntArray(tabStops);
        dest.writeInt(indent);
        dest.writeInt(maxWidth);
        dest.writeIntArray(breaks);
        dest.writeInt(hyphens);
        dest.writeByte(bold ? (byte)1 : 0);
        dest.writeByte(italic ? (byte)1 : 0);
        dest.writeByte(wrap ? (byte)1 : 0);
        dest.writeInt(limit);
    }

    public int describeContents() {
        return 0;
    }
}
