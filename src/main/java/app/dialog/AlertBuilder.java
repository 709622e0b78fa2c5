/*
 * Collects a context, an optional theme and an optional view; create then builds a fresh AppDialog
 * on every call.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

/**
 * Builds an AppDialog with an optional theme and content view.
 */
public class AlertBuilder {
    private final Context context;
    private final int themeResId;
    private View view;

    public AlertBuilder(Context context) {
        // A theme of 0 lets AlertDialog resolve the context's default alert theme.
        this(context, 0);
    }

    public AlertBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public AlertBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context, themeResId);
        // When no view was set, the dialog keeps its default content.
        if (view != null) {
            dialog.setView(view);
        }
        return dialog;
    }
}
