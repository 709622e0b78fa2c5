/*
 * An AlertDialog whose only constructor takes a theme; AlertBuilder passes 0 when no theme was
 * given.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog (loading spinners, room prompts), built by AlertBuilder.
 */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
