/*
 * Long-press listener that moves the pin field's cursor to the end of its text. It returns true to
 * consume the event, so the view's default long-press handling does not run.
 */
package app.pin.ui;

import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinLongClickListener implements View.OnLongClickListener {

    public final PinEntryEditText text;


    public PinLongClickListener(PinEntryEditText pinEntryEditText) {
        this.text =  pinEntryEditText ;
    }

    @Override
    public boolean onLongClick(View v) {
        PinEntryEditText pEt = this.text;
        pEt.setSelection(pEt.getText().length());
        return true;
    }
}
