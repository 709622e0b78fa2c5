/*
 * One ClassLoaderCreator serves two Parcelable types, chosen by kind at construction. Both
 * createFromParcel forms and newArray switch on the same kind, so instances and arrays always
 * agree.
 */
package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelableStringPair;
import app.ui.button.SavedState;

/**
 * Creator shared by several Parcelable types; {@code kind} picks the type: 10 a button's saved
 * state, 18 a string pair.
 */
public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            case 10:
                return new SavedState(in, loader);
            // Every kind other than 10 yields a ParcelableStringPair, which is built without the
            // class loader.
            default:
                return new ParcelableStringPair(in);
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The form without a loader passes a null loader on to SavedState.
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new SavedState[size];
            default:
                return new ParcelableStringPair[size];
        }
    }
}
