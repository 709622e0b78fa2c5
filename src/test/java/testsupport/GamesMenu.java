/*
 * Drives the room's games menu: pick enters a room, opens the menu and taps a game by name.
 * dialog, find and shown then locate the fragments that the game opened. find searches depth-first
 * through child managers, and both dialog and shown poll it through runUntil until the UI is
 * ready. popup returns the last popup window once it shows.
 */
package testsupport;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The room's games menu as a user opens it: into a hot room, a tap on the game button, a tap on a game. */
public final class GamesMenu {
    private GamesMenu() {
    }

    /** Signs in (with that balance), enters the first hot room and picks the game named so in its games menu. */
    public static ActivityController<RoomMainActivity> pick(String phone, double balance, String game) {
        ActivityController<RoomMainActivity> room = RoomDriver.enterRoom(phone, 0, balance);
        RoomMainActivity activity = room.get();
        Tap.on(activity.gameImage);
        // The game names are searched in the menu dialog's decor view.
        RoomDriver.tapText(RoomDriver.shownDialog().getWindow().getDecorView(), game);
        return room;
    }

    /** The dialog fragment of that class the game opened in the room, once it shows. */
    public static <T extends DialogFragment> T dialog(RoomMainActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        // The assignment inside the lambda keeps the found fragment, which must also have a dialog
        // that is showing.
        AppDriver.runUntil(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null
                && ((DialogFragment) found[0]).getDialog() != null && ((DialogFragment) found[0]).getDialog().isShowing(),
                type.getSimpleName());
        return type.cast(found[0]);
    }

    /** The first fragment of that class under the manager, at any depth (null when none). */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched below; each parent is checked before its children.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for a fragment of that class under the manager whose view is made. */
    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // Waits until the fragment exists and has a view, then looks it up once more to return it.
        AppDriver.runUntil(() -> find(manager, type) != null && find(manager, type).getView() != null,
                type.getSimpleName());
        return find(manager, type);
    }

    /** The view of the popup window shown last. */
    public static View popup() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Waits until a popup exists and is showing, then returns its content view.
        AppDriver.runUntil(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing(), "a popup");
        return app.getLatestPopupWindow().getContentView();
    }
}
