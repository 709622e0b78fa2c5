/*
 * Opens the Promotions tab, picks a page and category, finds a row, and checks where tapping it
 * leads. A task's claim button opens AgentWebActivity on its game page, and an offer that links
 * outward fires an ACTION_VIEW intent. openCategory switches the ViewPager directly and taps a
 * category radio. row then searches the lists of the shown child fragments, scrolling one step
 * each pass, until a row's title matches.
 */
package com.quanelin.myframe.ui.activity.webview;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppDriver;
import testsupport.ClickGates;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class AgentWebActivityTest {

    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    /** Opens the Promotions tab, the given page (0 offers, 1 tasks) and its category radio. */
    private static Fragment openCategory(String phone, int page, int category) {
        MainActivity main = AppDriver.signIn(phone);
        // Tab 3 is the Promotions tab.
        AppDriver.tapTab(main, 3);
        AppDriver.runUntil(() -> main.fragments[3] != null && main.fragments[3].getView() != null, "the Promotions tab");
        ActionFragment action = (ActionFragment) main.fragments[3];
        Fragment host = action.fragments.get(page);
        // The page is set on the pager itself instead of tapping its tab header.
        action.getView().<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(page);
        RadioGroup categories = host.getView().findViewById(R.id.rg_main);
        // Waits for more than category buttons so that getChildAt(category) exists; for example,
        // category 1 needs at least two.
        AppDriver.runUntil(() -> categories.getChildCount() > category, "the categories");
        Tap.on(categories.getChildAt(category));
        return host;
    }

    /** The row of the shown category's list whose title view (titleId) reads title. */
    private static View row(Fragment host, int listId, int titleId, String title) {
        // One-element arrays let the lambda keep the match and the scroll count between passes,
        // since a lambda can only capture effectively final locals.
        View[] found = new View[1];
        int[] tries = new int[1];
        AppDriver.runUntil(() -> {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                RecyclerView list = child.isHidden() || child.getView() == null ? null : child.getView().findViewById(listId);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    // A user scrolls until the row is on screen.
                    list.scrollToPosition(tries[0]++ % list.getAdapter().getItemCount());
                }
                // Only hidden or viewless children are skipped; a later match in the same pass
                // replaces an earlier one.
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    TextView text = list.getChildAt(i).findViewById(titleId);
                    if (text != null && title.equals(text.getText().toString())) {
                        found[0] = list.getChildAt(i);
                    }
                }
            }
            return found[0] != null;
        }, "the row " + title);
        return found[0];
    }

    @Test
    public void anUnfinishedGameTaskOpensTheGamesPageForThisMember() {
        Fragment tasks = openCategory("13950000081", 1, 1);
        // Category 1 of page 1 holds the game task; the test taps its claim button, not the row,
        // to open the page.
        Tap.on(row(tasks, R.id.recycler_task_discount, R.id.tv_title, "Play a card game").findViewById(R.id.btn_lingqu));

        AgentWebActivity web = AppDriver.follow(AgentWebActivity.class);
        // The URL carries the task's game id, and the WebView placed first in linWeb must have
        // loaded the same address.
        assertEquals("http://127.0.0.1:8686/game?id=301", web.url);
        WebView view = (WebView) web.linWeb.getChildAt(0);
        assertEquals(web.url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aLinkOfferOpensItsPageInTheBrowser() {
        Fragment offers = openCategory("13950000082", 0, 0);
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.runUntil(() -> {
            for (Fragment child : offers.getChildFragmentManager().getFragments()) {
                // Each pass keeps the list from the last shown child, so the wait ends once that
                // list has at least two rows.
                if (!child.isHidden() && child.getView() != null) {
                    list[0] = child.getView().findViewById(R.id.recycler_chess_discount);
                }
            }
            return list[0] != null && list[0].getChildCount() > 1;
        }, "both offers");
        // Row 1 is the link offer; the browser intent is the next activity started after the tap.
        Tap.on(list[0].getChildAt(1));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:8686/offers/first-recharge", browser.getDataString());
    }
}
