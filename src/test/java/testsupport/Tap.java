package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** A user's tap: after the pause a user leaves between taps, and with the main looper run afterwards. */
public final class Tap {
    private Tap() {
    }

    public static void on(View view) {
        // Screens that ignore taps within a second of the last one (AppUtils.passesClickDebounce).
        app.util2.AppUtils.lastClickTime = 0;
        view.performClick();
        // Runs what the tap posted, including the re-enabling of the app's debounced listeners.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
