package app.telteria;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

/**
 * Dialog button listener for the guard screens: case 0 acts on an
 * {@link OpenGuardDialog}, the default case on a {@link FragmentOpenGuard}.
 */
public final class GuardClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public GuardClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind must match the fragment's real class: 0 casts to OpenGuardDialog, anything else to
        // FragmentOpenGuard. A mismatch throws ClassCastException on click. The pressed button is
        // ignored.
        switch (kind) {
            case 0: {
                ((OpenGuardDialog) fragment).requestGuardInfo();
                break;
            }
            default: {
                ((FragmentOpenGuard) fragment).submitBuy();
                break;
            }
        }
    }
}
