/*
 * Per-menu state created once: a main-looper Handler and the list of MenuEntry levels. Both fields
 * are final and never replaced.
 */
package app.ui.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * State of a cascading menu: the open levels (MenuEntry, outermost first) and the handler that
 * delayed hover actions are posted to.
 */
public final class BaseMvpFragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuEntry> entries = new ArrayList<>();
}
