/*
 * Opens the Mine tab through the bottom bar and waits for its fragment, so a test can then tap an
 * entry inside it.
 */
package testsupport;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

/** The Mine tab as a user reaches it: the bottom bar's last tab, then a tap on one of its entries. */
public final class MineTab {
    private MineTab() {
    }

    /**
     * Tapping index 4 only requests the switch; waiting until slot 4 holds a resumed fragment lets
     * the cast and tapEntry's getView() reach a live view.
     */
    public static MineFragment open(MainActivity main) {
        AppDriver.tapTab(main, 4);
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].isResumed(), "the Mine tab");
        return (MineFragment) main.fragments[4];
    }

    /** Signs in, opens the Mine tab and taps the entry with that id. */
    public static MineFragment tapEntry(MainActivity main, int id) {
        MineFragment mine = open(main);
        Tap.on(mine.getView().findViewById(id));
        return mine;
    }
}
