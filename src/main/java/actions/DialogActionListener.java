/*
 * Handles the two buttons of a ChipDialog raised from the withdrawal fragment, and each button
 * dismisses that dialog.
 */
package actions;

import android.content.Intent;

import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import app.chip.dialog.ChipDialog;
import app.chip.dialog.ChoiceCallback;

/**
 * Buttons of the "guest account: bind a phone first" dialog on the withdrawal tab: the primary
 * button closes it and opens BindPhoneActivity, the secondary one only closes it.
 */
public final class DialogActionListener implements ChoiceCallback {
    public final WithdrawalSelfFragment fragment;
    public final ChipDialog dialog;
    public final int kind;

    public DialogActionListener(WithdrawalSelfFragment fragment, ChipDialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onPrimaryClick() {
        // The dialog is dismissed before the bind screen opens.
        dialog.dismiss();
        // The Intent is built from the fragment's activity, so the fragment must still be attached
        // when the button is tapped.
        fragment.startActivity(new Intent(fragment.getActivity(), BindPhoneActivity.class));
    }

    @Override
    public void onSecondaryClick() {
        dialog.dismiss();
    }
}
