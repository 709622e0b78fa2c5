/*
 * Exercises the Game tab. The raised game icon opens a GameVenue whose type list switches between
 * GameFollowFragment grids. Tapping a game either opens OriginalLotteryActivity or, when the
 * backend lists the game as under maintenance, only shows a toast. The helpers build on each
 * other: openLobby waits for the venue, showType taps a type and waits for its grid, and tapGame
 * and names work on that grid. Every step waits on fragment lifecycle or bound view holders,
 * because rows exist only after the looper has run a layout pass.
 */
package com.quanelin.myframe.ui.fragment.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.widget.GameVenue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppDriver;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

/** The Game tab's lobby, a row of game types and each type's games. */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyTest {

    /** Opens the Game tab with the raised game icon and waits for the first type's games. */
    public static GameVenue openLobby(MainActivity main) {
        // The game icon, not a bottom-bar index, opens tab 2. The venue is then found in tab 2's
        // child fragment manager by its container id.
        Tap.on(main.gameIcon);
        AppDriver.runUntil(() -> main.fragments[2] != null && main.fragments[2].isResumed(), "the Game tab");
        GameVenue venue = (GameVenue) main.fragments[2].getChildFragmentManager().findFragmentById(R.id.game_venue);
        // Waits for the first type's fragment to be resumed, so callers get a venue whose typeList
        // and fragments are populated.
        AppDriver.runUntil(() -> venue.currentFragment != null && venue.currentFragment.isResumed(), "the game types");
        return venue;
    }

    /** Taps a game type, then waits for its grid of games. */
    public static GameFollowFragment showType(GameVenue venue, int position) {
        // A view holder exists only once the row is laid out. Tapping earlier would dereference
        // null.
        AppDriver.runUntil(() -> venue.typeList.findViewHolderForAdapterPosition(position) != null, "the type tab");
        Tap.on(venue.typeList.findViewHolderForAdapterPosition(position).itemView);
        GameFollowFragment games = (GameFollowFragment) venue.fragments.get(position);
        // The grid counts as ready only when it is resumed, holds at least one game and has row 0
        // bound. Other positions are not waited for.
        AppDriver.runUntil(() -> games.isResumed() && games.recyclerHotFollow.getAdapter() != null
                && games.recyclerHotFollow.getAdapter().getItemCount() > 0
                && games.recyclerHotFollow.findViewHolderForAdapterPosition(0) != null, "the games");
        return games;
    }

    /** Signs in, opens the Game tab, the type at typePosition and taps its game at gamePosition. */
    public static void tapGame(MainActivity main, int typePosition, int gamePosition) {
        GameFollowFragment games = showType(openLobby(main), typePosition);
        // gamePosition must already be a bound row. Only row 0 is awaited, so an off-screen
        // position yields a null view holder.
        Tap.on(games.recyclerHotFollow.findViewHolderForAdapterPosition(gamePosition).itemView);
    }

    public static List<String> names(GameFollowFragment games) {
        List<String> names = new ArrayList<>();
        // Reads item_name at every adapter position, so all games must be bound. A position that
        // is not laid out returns a null holder and throws.
        for (int i = 0; i < games.recyclerHotFollow.getAdapter().getItemCount(); i++) {
            View cell = games.recyclerHotFollow.findViewHolderForAdapterPosition(i).itemView;
            names.add(cell.<TextView>findViewById(R.id.item_name).getText().toString());
        }
        return names;
    }

    @Test
    public void gameTabListsTheTypesAndTheGamesOfTheTappedType() {
        MainActivity main = AppDriver.signIn("13930000101");
        GameVenue venue = openLobby(main);
        // titles holds the type names in the order the lobby lists them.
        assertEquals(List.of("Live Lottery", "Official Lottery", "Card Games"), venue.titles);
        GameFollowFragment official = showType(venue, 1);
        // The tap on position 1 must make that position's fragment the current one.
        assertEquals(venue.fragments.get(1), venue.currentFragment);
        assertEquals(List.of("Lucky 5 Minutes", "Daily 3D", "Mark Six"), names(official));

        Tap.on(official.recyclerHotFollow.findViewHolderForAdapterPosition(0).itemView);
        // Game 0 of the Official type carries kind id 3001, and the lottery screen's title repeats
        // the game's name.
        OriginalLotteryActivity lottery = AppDriver.follow(OriginalLotteryActivity.class);
        assertEquals(3001, lottery.kindId);
        assertEquals("Lucky 5 Minutes", lottery.headTitle.getText().toString());
    }

    @Test
    public void turningTheDeviceOnTheGameTabLeavesOneTabShown() {
        MainActivity before = AppDriver.signIn("13930000117");
        openLobby(before);
        // rotate returns a new MainActivity. Its currentTab must point to a tab whose fragment
        // resumes after the turn.
        MainActivity main = AppDriver.rotate(before);
        AppDriver.runUntil(() -> main.fragments[main.currentTab].isResumed(), "the tab after the turn");
        List<Fragment> shown = new ArrayList<>();
        int homes = 0;
        // A tab counts as shown when it sits in main_fragment_container and is not hidden.
        // HomeFragments are counted over all fragments, so a second one created during recreation
        // is caught even if it is hidden.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.main_fragment_container && !tab.isHidden()) {
                shown.add(tab);
            }
            homes += tab instanceof HomeFragment ? 1 : 0;
        }
        // Exactly one tab fragment may be visible, and it must be the current tab's.
        assertEquals(List.of(main.fragments[main.currentTab]), shown);
        assertTrue("HomeFragments: " + homes, homes <= 1);
    }

    @Test
    public void aGameUnderMaintenanceOnlySaysSo() {
        standin.backend.BackendServer backend = AppDriver.backend();
        // 3002 is the second game of the Official type, position 1 in its grid. The finally block
        // removes it again so later tests see the game open.
        backend.state.underMaintenance.add(3002);
        try {
            MainActivity main = AppDriver.signIn("13930000102");
            GameFollowFragment official = showType(openLobby(main), 1);
            Tap.on(official.recyclerHotFollow.findViewHolderForAdapterPosition(1).itemView);
            assertEquals("该游戏正在维护,请选择其他游戏", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // No activity may start: the maintenance toast is the tap's only effect.
            assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
        } finally {
            backend.state.underMaintenance.remove(3002);
        }
    }
}
