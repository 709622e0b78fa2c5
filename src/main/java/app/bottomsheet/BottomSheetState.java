/*
 * Saved view state that keeps the bottom sheet's current page alongside the parent state, and is
 * rebuilt through CREATOR.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.state2.AbsSavedState2;
import app.ui.support.StateCreator;

public final class BottomSheetState extends AbsSavedState2 {
    public static final Parcelable.Creator<BottomSheetState> CREATOR = new StateCreator(13);
    public final int currentPage;
    public BottomSheetState(final Parcel source, final ClassLoader loader) {
        super(source, loader);
        // The page is read after whatever the super constructor reads. writeToParcel writes the
        // parent state first and the int second, and reading must follow that same order.
        currentPage = source.readInt();
    }

    public BottomSheetState(final AbsSavedState superState, final int currentPage) {
        super(superState);
        this.currentPage = currentPage;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // 保存父状态
        dest.writeParcelable(superState, flags);
        // 保存底部面板状态
        dest.writeInt(currentPage);
    }
}
