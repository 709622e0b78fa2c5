/*
 * ClassLoaderCreator that builds a BottomSheetState from the parcel for every kind.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottomsheet.BottomSheetState;

/**
 * Creator of saved view states; {@code kind} 13 builds a bottom sheet's state.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        // kind is not checked, so any kind produces a BottomSheetState.
        return new BottomSheetState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Without a loader, the state is built with a null loader.
        return new BottomSheetState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BottomSheetState[size];
    }
}
