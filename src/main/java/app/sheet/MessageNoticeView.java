/*
 * Shows a bottom sheet whose dialog is a SheetDialog, kept in sheetDialog from the moment
 * onCreateDialog builds it. sheetDialog is null until the fragment creates its dialog. Showing
 * always goes showDialog → show2 → the fragment's show. Closing goes through dismissInternal,
 * which picks whether a dismissal may lose state.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.lifecycle.LifecycleView;

/**
 * A dialog fragment shown as a bottom sheet (the room's open-guard panel); sheetDialog is the
 * sheet once created. Its requests live as long as the fragment.
 */
public class MessageNoticeView extends BottomSheetDialogFragment implements LifecycleView {
    public Dialog sheetDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passing getTheme keeps the fragment's theme on the dialog it builds.
        sheetDialog = new SheetDialog(requireContext(), getTheme());
        return sheetDialog;
    }

    public void show2(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Shows the sheet through show2, which a subclass may extend. */
    public void showDialog(FragmentManager manager, String tag) {
        show2(manager, tag);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss also works after the host's state has been saved, where a plain
        // dismiss may not commit.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
