/*
 * Lets a toolbar take over the window callback and the window title.
 */
package app.ui.support;

import android.view.Window;

public interface DecorToolbar {
    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence title);
}
