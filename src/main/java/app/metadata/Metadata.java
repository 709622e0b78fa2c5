/*
 * Holds an array of Entry objects and carries it through a Parcel as a count followed by each
 * entry, read back in the same order. Equality, hashing and the string form all work element by
 * element on that array.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import creator.CreatorFactory;

public final class Metadata implements Parcelable {

    public static final Parcelable.Creator<Metadata> CREATOR = new CreatorFactory(20);
    public final Entry[] entries;

    public Metadata(List<? extends Entry> entries) {
        // toArray with an empty array allocates a new array, so later changes to the list do not
        // reach entries.
        this.entries = entries.toArray(new Entry[0]);
    }

    public Metadata(Entry... entries) {
        // Varargs called with an existing array keeps that same array, so later changes by the
        // caller show here.
        this.entries = entries;
    }

    public Metadata(Parcel in) {
        // The count is read first, mirroring writeToParcel; each entry is then restored with
        // Entry's class loader.
        this.entries = new Entry[in.readInt()];
        for (int i = 0; i < this.entries.length; i++) {
            this.entries[i] = in.readParcelable(Entry.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.entries.length);
        for (Entry entry : this.entries)
            dest.writeParcelable(entry, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Metadata.class == obj.getClass()) {
            Metadata other = (Metadata) obj;
            return Arrays.equals(this.entries, other.entries);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }
}
