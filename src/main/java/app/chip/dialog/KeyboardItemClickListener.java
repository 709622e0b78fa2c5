/*
 * Adapter item click listener that stores the Keyboard passed to it; the keyboard is never read
 * here, and a click leaves every state unchanged.
 */
package app.chip.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.quanelin.myframe.ui.widget.Keyboard;

public final class KeyboardItemClickListener implements AdapterView.OnItemClickListener {
    public final Keyboard keyboard;

    public KeyboardItemClickListener(Keyboard keyboard) {
        this.keyboard= keyboard;
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        // Item clicks are ignored.
    }
}
