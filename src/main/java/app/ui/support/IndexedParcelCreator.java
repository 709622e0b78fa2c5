/*
 * Parcelable creator that reads a parent-state Parcelable, requires it to be null and returns
 * AbsSavedState2.EMPTY_STATE. Its arrays are AbsSavedState2 arrays.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.AbsSavedState2;

/**
 * Creator of saved states that carry no parent state: reading one gives the shared empty state,
 * and a parcel that does hold a parent state is rejected. kind tags the owner.
 */
@SuppressWarnings("rawtypes")
public final class IndexedParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        // The parent state is read first, so the parcel is checked before anything is returned.
        // Every accepted parcel yields the same shared instance.
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState2.EMPTY_STATE;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Delegates with a null loader, so both entry points apply the same check.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new AbsSavedState2[size];
    }
}
