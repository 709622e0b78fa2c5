/*
 * Parcelable base holding two immutable strings; subclasses must add the static CREATOR Parcelable
 * requires, calling the Parcel constructor.
 */
package app.pair;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two strings written to and read from a parcel in order.
 */
public abstract class BaseStringPair implements Parcelable {

    public final String first;
    public final String second;

    /**
     * Reads in the order writeToParcel writes, first then second; changing either order swaps the
     * values.
     */
    public BaseStringPair(Parcel in) {
        this.first = in.readString();
        this.second = in.readString();
    }

    public BaseStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
