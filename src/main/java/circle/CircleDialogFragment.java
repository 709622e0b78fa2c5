package circle;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import dialogs.CustomerWebChromeClient;

/**
 * Dialog fragment shown from a dialog config; params holds that config (it is also put in the
 * arguments so it survives recreation).
 */
public class CircleDialogFragment extends DialogFragment implements CustomerWebChromeClient {
    public Object params;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
