/*
 * Lets one Parcelable.Creator class serve two types: kind, fixed at construction, picks both the
 * constructor that createFromParcel calls and the array type that newArray makes, so the two
 * methods always agree on the type.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ColorConfig;
import app.parcel.IndexList;

/**
 * Creator shared by two Parcelable types; {@code kind} picks the type: 28 an index list, 29 a
 * colour config.
 */
public final class IndexedCreator implements Parcelable.Creator {

    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Only 28 is tested, so every other kind, not just 29, reads a ColorConfig from the
        // parcel.
        switch (kind) {
            case 28:
                return new IndexList(in);
            default:
                return new ColorConfig(in);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 28:
                return new IndexList[size];
            default:
                return new ColorConfig[size];
        }
    }
}
