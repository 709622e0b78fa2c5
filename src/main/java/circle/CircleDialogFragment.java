/*
 * Builds an AlertDialog from a DialogConfig: the message, an optional tappable item list, up to
 * two buttons and the cancel rules. The config comes from params when it is set, otherwise from
 * the arguments after recreation; item and button taps call back through listeners stored in the
 * config.
 */
package circle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import app.follow.list.ItemClickListener;
import app.textlimit.DialogConfig;
import dialogs.CustomerWebChromeClient;

/**
 * Dialog fragment shown from a dialog config; params holds that config (it is also put in the
 * arguments so it survives recreation, without its listeners and items).
 */
public class CircleDialogFragment extends DialogFragment implements CustomerWebChromeClient {
    /**
     * Set before the dialog is shown; it is null after recreation, which sends onCreateDialog to
     * the arguments.
     */
    public Object params;

    /**
     * The config's text (primaryText), its items (a tap closes the dialog and tells the item
     * listener the position), its button (titleSettings) and secondary button (secondaryText) with
     * their listeners, and whether back and a tap outside close it.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments copy is read under the key "circle:params" and must be a DialogConfig.
        DialogConfig config = params != null ? (DialogConfig) params
                : (DialogConfig) requireArguments().getParcelable("circle:params");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (config.primaryText != null) {
            builder.setMessage(config.primaryText.caption);
        }
        // The list appears only when showItems is set and a payload is present; the payload must
        // be a List, and each element is shown through String.valueOf.
        if (config.showItems && config.itemConfig != null && config.itemConfig.payload != null) {
            LinearLayout items = new LinearLayout(requireContext());
            items.setOrientation(LinearLayout.VERTICAL);
            List<?> options = (List<?>) config.itemConfig.payload;
            for (int i = 0; i < options.size(); i++) {
                final int position = i;
                TextView item = new TextView(requireContext());
                item.setText(String.valueOf(options.get(i)));
                item.setTextSize(16);
                item.setGravity(Gravity.CENTER);
                // The padding is in pixels, 36 above and 36 below each item.
                item.setPadding(0, 36, 0, 36);
                item.setOnClickListener(v -> {
                    // The dialog is dismissed before the item listener runs; the listener receives
                    // the position, the tapped view and null.
                    dismiss();
                    ((ItemClickListener) config.listeners.itemListener).onItemClick(position, v, null);
                });
                items.addView(item);
            }
            builder.setView(items);
        }
        if (config.titleSettings != null) {
            builder.setPositiveButton(config.titleSettings.text, (d, which) -> click(config.handlers.clickListener, d, which));
        }
        if (config.secondaryText != null) {
            builder.setNegativeButton(config.secondaryText.text, (d, which) -> click(config.handlers.listener, d, which));
        }
        // Back cancels only if both the window option and the dialog param allow it; the same
        // two-way rule holds for a tap outside.
        setCancelable(config.windowOptions.cancelOnBack && config.dialogParams.cancelable);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(config.windowOptions.cancelOnTouchOutside
                && config.dialogParams.canceledOnTouchOutside);
        return dialog;
    }

    /** A button's listener gets the tapped button; the dialog closes after it either way. */
    private static void click(View.OnClickListener listener, DialogInterface dialog, int which) {
        if (listener != null) {
            // getButton(which) yields the tapped positive or negative button; with a null listener
            // nothing runs, and the AlertDialog still closes after the tap.
            listener.onClick(((AlertDialog) dialog).getButton(which));
        }
    }
}
