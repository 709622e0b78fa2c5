/*
 * Lets a web screen reach the dialog it opened and close it; getDialog gives the Dialog object
 * itself.
 */
package dialogs;

import android.app.Dialog;

/**
 * The circle dialog a web screen shows (its exit prompt), as the screen closes it again: the
 * dialog while it is shown, and dismiss.
 */
public interface CustomerWebChromeClient {

    Dialog getDialog();

    void dismiss();
}
