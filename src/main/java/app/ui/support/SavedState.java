/*
 * Saves which submenu position was open and whether the overflow was open, on top of the parent's
 * saved state.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.AbsSavedState2;

public final class SavedState extends AbsSavedState2 {
	public int openedSubMenuPosition;

	public boolean isOverflowOpen;

	public SavedState(Parcelable parcelable) {
		super(parcelable);
	}

	public SavedState(Parcel parcel, ClassLoader loader) {
		super(parcel, loader);
		// Fields are read in the order writeToParcel writes them, after the parent state; any
		// nonzero int restores as true.
		openedSubMenuPosition = parcel.readInt();
		isOverflowOpen = parcel.readInt() != 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(superState, flags);
		parcel.writeInt(openedSubMenuPosition);
		parcel.writeInt(isOverflowOpen ? 1 : 0);
	}

	public static final Creator<SavedState> CREATOR = new ParcelableCreator(1);
}
