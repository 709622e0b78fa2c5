/*
 * Forwards debounced clicks to the login activity. The mode chosen at construction picks a switch
 * branch, but every branch, the default included, makes the same onClick call, so any mode value
 * behaves alike.
 */
package app.login;

import android.view.View;

import app.click.DebouncedClickListener;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

public final class LoginClickListener extends DebouncedClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override // app.click.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        // Runs when the DebouncedClickListener base passes a click through, and hands the view on
        // unchanged.
        switch (this.mode) {
            case 0:
                this.activity.onClick(view);
                break;
            case 1:
                this.activity.onClick(view);
                break;
            case 2:
                this.activity.onClick(view);
                int i = 2 << 5;
                break;
            case 3:
                this.activity.onClick(view);
                break;
            default:
                this.activity.onClick(view);
                break;
        }
    }
}
