/*
 * Sets up, for subclasses, a dialog window with bottom gravity: the full-screen flag is set, the
 * navigation bar is hidden, and the decor has no padding and a transparent background. The window
 * also uses the main menu animation style.
 */
package app.telteria;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import ru.oleg543.utils.Window;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Base full-screen dialog anchored to the bottom, with no padding and a
 * transparent background.
 */
public abstract class BottomDialog extends Dialog {
    public BottomDialog(Context context) {
        super(context, R.style.dialog);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        android.view.Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.main_menu_animStyle);
        // Zero padding lets the content reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
