/*
 * Item-click listener that passes a ChoiceDialog's pick on to the dialog's callback.
 */
package app.choice;

import android.view.View;
import android.widget.AdapterView;

import app.dialog.ChoiceDialog;

/** A pick in a ChoiceDialog (kind 2): the dialog closes and its callback hears the pick. */
public final class ChoiceItemListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final ChoiceDialog dialog;

    public ChoiceItemListener(int kind, ChoiceDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is dismissed first. The callback gets the same arguments only when it is an
        // item-click listener; otherwise the pick just closes the dialog.
        dialog.dismiss();
        if (dialog.callback instanceof AdapterView.OnItemClickListener) {
            ((AdapterView.OnItemClickListener) dialog.callback).onItemClick(parent, view, position, id);
        }
    }
}
