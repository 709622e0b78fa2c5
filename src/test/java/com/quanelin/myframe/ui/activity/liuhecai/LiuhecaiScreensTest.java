/*
 * Opens Mark Six screens directly with an intent from the signed-in main activity, then waits for
 * the fragment each hosts in its frame layout to be resumed before reading its views. The tests
 * cover the trend chart's card switch, the play description's first tab, the rules tab's expanding
 * rows and the coupon description's back button.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayRulesFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppDriver;
import testsupport.Tap;
import xazqcu.vlehgz.ioxfay.R;

/**
 * Mark Six screens nothing in the app starts (trend charts, game-play descriptions, coupons): opened
 * after sign-in with the intent a user's path would build.
 */
@RunWith(RobolectricTestRunner.class)
public class LiuhecaiScreensTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist when it is
     * returned.
     */
    private static <T extends android.app.Activity> T open(MainActivity main, Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(main, screen)).setup().get();
    }

    /**
     * Looks up whatever fragment currently occupies the container, which is why callers check its
     * type before casting.
     */
    private static Fragment shown(android.app.Activity screen, int container) {
        return ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void trendChartShowsTheBasicTrendCardsAndSwitchesBetweenThem() {
        MainActivity main = AppDriver.signIn("13930000301");
        TrendChartActivity trend = open(main, TrendChartActivity.class);
        // The fragment must be both present and resumed before its view is read, since it is
        // attached asynchronously.
        AppDriver.runUntil(() -> shown(trend, R.id.frameLayout) instanceof TrendFragment
                && shown(trend, R.id.frameLayout).isResumed(), "the basic trend");
        View page = shown(trend, R.id.frameLayout).getView();
        View sum = page.findViewById(R.id.sumTotalCard);
        View codes = page.findViewById(R.id.totalCodeCard);
        Tap.on(page.findViewById(R.id.viewBet));
        // Tapping the bet view hides the sum card's content and shows the code card's content.
        assertEquals(View.GONE, ((com.quanelin.myframe.ui.widget.SumTotalCardView) sum).container.getVisibility());
        assertEquals(View.VISIBLE, ((com.quanelin.myframe.ui.widget.TotalCodeCardView) codes).container.getVisibility());
    }

    @Test
    public void gamePlayDescriptionShowsTheFirstFamilysIntroduction() {
        MainActivity main = AppDriver.signIn("13930000302");
        GamePlayDescriptionActivity plays = open(main, GamePlayDescriptionActivity.class);
        // The 12 items are in place right after setup, before the introduction fragment has
        // loaded.
        assertEquals(12, plays.items.size());
        AppDriver.runUntil(() -> shown(plays, R.id.frameLayout) instanceof GamePlayDescriptionFragment
                && ((GamePlayDescriptionFragment) shown(plays, R.id.frameLayout)).currentFragment != null
                && ((GamePlayDescriptionFragment) shown(plays, R.id.frameLayout)).currentFragment.isResumed(),
                "the introduction");
    }

    /** The second tab lists the family's rules, each opening its text when its title is tapped. */
    @Test
    public void rulesTabOpensARuleWhenItsTitleIsTapped() {
        MainActivity main = AppDriver.signIn("13930000304");
        GamePlayDescriptionActivity plays = open(main, GamePlayDescriptionActivity.class);
        AppDriver.runUntil(() -> shown(plays, R.id.frameLayout) instanceof GamePlayDescriptionFragment
                && ((GamePlayDescriptionFragment) shown(plays, R.id.frameLayout)).currentFragment != null, "the tabs");
        GamePlayDescriptionFragment description = (GamePlayDescriptionFragment) shown(plays, R.id.frameLayout);
        // rb_2 is the second tab, which swaps currentFragment to the rules fragment.
        Tap.on(description.getView().findViewById(R.id.rb_2));
        AppDriver.runUntil(() -> description.currentFragment instanceof GamePlayRulesFragment
                && description.currentFragment.isResumed(), "the rules tab");
        androidx.recyclerview.widget.RecyclerView list = description.currentFragment.getView().findViewById(R.id.recycler);
        // The first row's holder exists only once the list has laid out its rows.
        AppDriver.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null, "the first rule");
        View rule = list.findViewHolderForAdapterPosition(0).itemView;
        // A rule starts collapsed, with its text area gone.
        assertEquals(View.GONE, rule.findViewById(R.id.layout_down).getVisibility());
        Tap.on(rule.findViewById(R.id.layout_up));
        // The holder is looked up again on every poll, because the tap may rebind the row and its
        // old view would not show the change.
        AppDriver.runUntil(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_down)
                .getVisibility() == View.VISIBLE, "the rule's text");
        assertTrue(AppDriver.visibleTexts(plays).contains("定位：猜中指定位置的号码即中奖"));
    }

    /** The coupon rules page (SelectCouponActivity is left out: both its pages are null in the app's code). */
    @Test
    public void couponDescriptionShowsItsTitleAndGoesBack() {
        MainActivity main = AppDriver.signIn("13930000303");
        CouponDescriptionActivity description = open(main, CouponDescriptionActivity.class);
        assertTrue(AppDriver.visibleTexts(description).contains("优惠券说明"));
        // The toolbar's back view finishes the screen instead of navigating elsewhere.
        Tap.on(description.toolbar.backView);
        assertTrue(description.isFinishing());
    }
}
