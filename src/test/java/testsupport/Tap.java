/*
 * Each public method first runs reachable, and every failed condition goes through check, which
 * throws an AssertionError naming the view's class, resource entry name and any text. longPress
 * has no list fallback: the view itself must be long-clickable.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowView;

/**
 * A user's tap: only on what a finger can tap (shown, enabled, taking taps, with a size on screen), after the pause a
 * user leaves between taps, and with the main looper run afterwards. A list row that takes no taps itself is tapped
 * through its list, which hands it to the list's item listener.
 */
public final class Tap {
    private Tap() {
    }

    public static void on(View view) {
        // Screens that ignore taps within a second of the last one (AppUtils.passesClickDebounce).
        app.util2.AppUtils.lastClickTime = 0;
        reachable(view);
        // A non-clickable row directly inside a ListView or GridView is tapped as the list's item
        // at its position; a disabled list or adapter item fails the check instead.
        if (!view.isClickable() && view.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) view.getParent();
            int position = list.getPositionForView(view);
            check(list.isEnabled() && list.getAdapter().isEnabled(position), view, "is a disabled row");
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            check(view.isClickable(), view, "takes no taps (not clickable)");
            ShadowView.clickOn(view);
        }
        // Runs what the tap posted, including the re-enabling of the app's debounced listeners.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held on the view. */
    public static void longPress(View view) {
        reachable(view);
        check(view.isLongClickable(), view, "takes no long presses");
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void reachable(View view) {
        // Walks from the view up through every View parent, so a hidden ancestor fails with that
        // ancestor named, as in "lies in a hidden LinearLayout".
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            check(v.getVisibility() == View.VISIBLE, view, v == view ? "is hidden" : "lies in a hidden " + name(v));
        }
        // isShown also needs the view attached to a shown window, which the visibility walk alone
        // does not prove.
        check(view.isShown(), view, "is not on a shown window");
        check(view.isEnabled(), view, "is disabled");
        // A zero width or height, as before layout, fails because no finger could land on the
        // view.
        check(view.getWidth() > 0 && view.getHeight() > 0, view, "has no size on screen");
    }

    private static void check(boolean holds, View view, String fault) {
        if (!holds) {
            // TextViews add their text in quotes, as in: a finger can't tap Button "OK": it is
            // disabled.
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            throw new AssertionError("a finger can't tap " + name(view) + text + ": it " + fault);
        }
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        try {
            // Views without an id are named by their class alone.
            return view.getId() == View.NO_ID ? name : name + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            return name; // an id made at run time
        }
    }
}
