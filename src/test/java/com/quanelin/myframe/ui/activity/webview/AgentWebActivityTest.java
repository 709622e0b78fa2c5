package com.quanelin.myframe.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppDriver;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class AgentWebActivityTest {

    /** Opens the Promotions tab, the given page (0 offers, 1 tasks) and its category radio. */
    private static View openCategory(String phone, int page, int category) {
        MainActivity main = AppDriver.signIn(phone);
        main.mBottomNavigationbar.selectTab(3);
        AppDriver.runUntil(() -> main.fragments[3] != null && main.fragments[3].getView() != null, "the Promotions tab");
        ActionFragment action = (ActionFragment) main.fragments[3];
        Fragment host = action.fragments.get(page);
        action.getView().<androidx.viewpager.widget.ViewPager>findViewById(R.id.view_pager).setCurrentItem(page);
        RadioGroup categories = host.getView().findViewById(R.id.rg_main);
        AppDriver.runUntil(() -> categories.getChildCount() > category, "the categories");
        ((RadioButton) categories.getChildAt(category)).setChecked(true);
        return waitForRows(host, page);
    }

    private static View waitForRows(Fragment host, int page) {
        int listId = page == 0 ? R.id.recycler_chess_discount : R.id.recycler_task_discount;
        RecyclerView[] list = new RecyclerView[1];
        AppDriver.runUntil(() -> {
            list[0] = null;
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (!child.isHidden() && child.getView() != null) {
                    list[0] = child.getView().findViewById(listId);
                }
            }
            return list[0] != null && list[0].getChildCount() > 0;
        }, "the rows");
        return list[0];
    }

    @Test
    public void anUnfinishedGameTaskOpensTheGamesPageForThisMember() {
        RecyclerView tasks = (RecyclerView) openCategory("13950000081", 1, 1);
        View[] row = new View[1];
        AppDriver.runUntil(() -> {
            tasks.scrollToPosition(tasks.getAdapter().getItemCount() - 1);
            for (int i = 0; i < tasks.getChildCount(); i++) {
                if ("Play a card game".equals(((TextView) tasks.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                    row[0] = tasks.getChildAt(i);
                }
            }
            return row[0] != null;
        }, "the card-game task");
        row[0].findViewById(R.id.btn_lingqu).performClick();

        AgentWebActivity web = AppDriver.follow(AgentWebActivity.class);
        assertEquals("http://127.0.0.1:8686/game?id=301", web.url);
        WebView view = (WebView) web.linWeb.getChildAt(0);
        assertEquals(web.url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aLinkOfferOpensItsPageInTheBrowser() {
        RecyclerView offers = (RecyclerView) openCategory("13950000082", 0, 0);
        AppDriver.runUntil(() -> offers.getChildCount() > 1, "both offers");
        offers.getChildAt(1).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:8686/offers/first-recharge", browser.getDataString());
    }
}
