/*
 * Saved view state that adds a checkable flag to the superclass state, written as int 1 or 0 after
 * the super state and read back in that same order.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreatorFactory;
import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
	public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreatorFactory(10);

	public boolean checkable;

	public SavedState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		if (classLoader == null) {
			SavedState.class.getClassLoader();
		}

		// Only 1 reads as true; any other stored int gives false.
		checkable = parcel.readInt() == 1;
	}

	public SavedState(Parcelable parcelable) {
		super(parcelable);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The write order must match the read order in the Parcel constructor.
		parcel.writeParcelable(getSuperState(), i);
		parcel.writeInt(checkable ? 1 : 0);
	}
}
