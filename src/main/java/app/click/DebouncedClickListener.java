package app.click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final ClickResetTask RESET_TASK = new ClickResetTask();
    /**
     * Static and shared, so a click on any view blocks clicks on all others until the reset task
     * runs.
     */
    public static boolean clickEnabled = true;

    public abstract void onDebouncedClick(View view);

    // Further clicks are ignored until the posted reset task runs on the main thread.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (clickEnabled) {
            clickEnabled = false;
            // Posted before the callback, so clicks are re-enabled even if onDebouncedClick
            // throws.
            MAIN_HANDLER.post(RESET_TASK);
            onDebouncedClick(view);
        }
    }
}
