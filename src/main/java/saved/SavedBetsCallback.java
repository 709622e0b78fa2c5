package saved;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.SavedBetsActivity;

/**
 * Link from the saved-bets list adapter back to its screen: removing a saved bet updates the
 * screen's list, its adapter and its totals.
 */
public final class SavedBetsCallback {
    public final SavedBetsActivity activity;

    public SavedBetsCallback(SavedBetsActivity activity) {
        this.activity = activity;
    }
}
