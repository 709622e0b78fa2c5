/*
 * Holds an index array, a name array and a sorted flag, all final and filled only from an Android
 * Parcel in the same order writeToParcel uses. Its CREATOR is IndexedCreator with argument 28.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;

public final class IndexList
implements Parcelable {
    public static final Parcelable.Creator<IndexList> CREATOR = new IndexedCreator(28);
    public final int[] indexes;
    public final String[] names;
    public final boolean sorted;

    public IndexList(Parcel in) {
        indexes = in.createIntArray();
        names = in.createStringArray();
        sorted = in.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(indexes);
        dest.writeStringArray(names);
        dest.writeByte(sorted ? (byte)1 : 0);
    }

    public int describeContents() {
        return 0;
    }
}
