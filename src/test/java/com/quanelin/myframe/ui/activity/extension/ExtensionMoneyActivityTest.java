package com.quanelin.myframe.ui.activity.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.Tap;
import testsupport.ClickGates;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class ExtensionMoneyActivityTest {

    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    /**
     * Kept so a test can finish the promotion screen and reopen it from the same main activity.
     */
    private MainActivity main;

    /** Signs in, lets a friend sign up with the member's code and bet 2000, opens "my promotion" from Mine. */
    private ExtensionMoneyActivity openPromotion(String phone, String friendPhone) {
        BackendServer backend = AppDriver.backend();
        main = AppDriver.signIn(phone);
        State.Account me = backend.state.accountByPhone(phone);
        // The friend gets a real login through the SMS code flow, so it exists as a full account
        // on the backend.
        State.Account friend = backend.state.loginByPhone(friendPhone, backend.state.sendSmsCode(friendPhone));
        // The inviter code uses the same "M" plus id form the screen shows as the member's code,
        // which links the friend to the member.
        friend.inviterCode = "M" + me.id;
        // The friend is credited 2000 before betting 2000, so the bet is fully covered and counts
        // toward the member's commission.
        backend.state.credit(friend, 2000, "2");
        backend.state.bet(friend, 2000, "1");
        return reopen(main);
    }

    private static ExtensionMoneyActivity reopen(MainActivity main) {
        AppDriver.tapTab(main, 4);
        // The Mine fragment and its view exist only after the tab is shown, so the test waits for
        // both before looking up the menu entry.
        AppDriver.runUntil(() -> main.fragments[4] != null && main.fragments[4].getView() != null, "the Mine tab");
        ClickGates.open();
        Tap.on(main.fragments[4].getView().findViewById(R.id.mine_make_money));
        return AppDriver.follow(ExtensionMoneyActivity.class);
    }

    /**
     * The index is used both for the tab and for the fragments list, so the two must stay in the
     * same order.
     */
    private static View page(ExtensionMoneyActivity promotion, int index) {
        Tap.on(promotion.tabLayout.getTabAt(index).view);
        return promotion.fragments.get(index).getView();
    }

    private static RecyclerView rows(View page) {
        RecyclerView list = page.findViewById(R.id.recycler);
        // Waits for at least one child, so callers can read getChildAt(0) directly; a page that
        // never gets rows makes the wait fail instead of returning an empty list.
        AppDriver.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, "the rows");
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void myPromotionShowsTheCodeAndCommissionCopiesAndSharesTheLinkAndReceivesTheCommission() {
        ExtensionMoneyActivity promotion = openPromotion("13950000061", "13950000161");
        State.Account me = AppDriver.backend().state.accountByPhone("13950000061");
        double before = me.balance;
        View mine = page(promotion, 0);
        AppDriver.runUntil(() -> !text(mine, R.id.extension_id).isEmpty(), "the promotion info");
        assertEquals("M" + me.id, text(mine, R.id.extension_id));
        // The friend's 2000 bet leaves 10.00 of commission for the member to receive.
        assertEquals("10.00", text(mine, R.id.tv_ktyj));
        String link = "http://127.0.0.1:8686/share?code=M" + me.id;

        Tap.on(mine.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Drains the main looper so work queued by the copy tap has run before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(mine.findViewById(R.id.get_money));
        AppDriver.runUntil(() -> me.commissionPaid > 0, "the commission payout");
        // Receiving moves the whole 10.00 into the balance: before + 10.
        assertEquals(before + 10.0, me.balance, 0.001);
        // After the payout the summary is fetched again and shows nothing left to receive.
        AppDriver.runUntil(() -> "0.00".equals(text(mine, R.id.tv_ktyj)), "the new summary");

        Tap.on(mine.findViewById(R.id.share));
        ShareActivity share = AppDriver.follow(ShareActivity.class);
        assertEquals(link, share.getIntent().getStringExtra("url"));
        assertNotNull(((ImageView) share.findViewById(R.id.image_ewm)).getDrawable());
    }

    @Test
    public void commissionRecordsListTheReceivedCommission() {
        BackendServer backend = AppDriver.backend();
        ExtensionMoneyActivity promotion = openPromotion("13950000062", "13950000162");
        State.Account me = backend.state.accountByPhone("13950000062");
        View mine = page(promotion, 0);
        AppDriver.runUntil(() -> !text(mine, R.id.extension_id).isEmpty(), "the promotion info");
        Tap.on(mine.findViewById(R.id.get_money));
        AppDriver.runUntil(() -> me.commissionPaid > 0, "the commission payout");
        // Finishing and reopening makes the records tab load after the payout has happened.
        promotion.finish();

        ExtensionMoneyActivity reopened = reopen(main);
        RecyclerView records = rows(page(reopened, 1));
        assertEquals("10.00", text(records.getChildAt(0), R.id.tv_money));
        assertEquals("佣金查询", reopened.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void theDownlineQueryListsTheInvitedFriendAndFiltersByCode() {
        BackendServer backend = AppDriver.backend();
        ExtensionMoneyActivity promotion = openPromotion("13950000063", "13950000163");
        State.Account friend = backend.state.accountByPhone("13950000163");
        View query = page(promotion, 2);
        assertEquals("推广查询", promotion.tabLayout.getTabAt(2).getText().toString());
        RecyclerView downline = rows(query);
        assertEquals("M" + friend.id, text(downline.getChildAt(0), R.id.tv_status));
        assertEquals("2000.00", text(downline.getChildAt(0), R.id.tv_money));

        Tap.on(query.findViewById(R.id.extension_serch));
        // Searching with an empty code is refused on the spot with a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((TextView) query.findViewById(R.id.et_code)).setText("M1");
        shadowOf(Looper.getMainLooper()).idle();
        ExtensionAchievementsFragment fragment = (ExtensionAchievementsFragment) promotion.fragments.get(2);
        // The current list object is kept so the wait below can tell the reply's new list from the
        // one shown before.
        java.util.List<?> shown = fragment.records;
        Tap.on(query.findViewById(R.id.extension_serch));
        // The reply brings a new list (the old one is cleared at the tap).
        AppDriver.runUntil(() -> fragment.records != shown && fragment.records.isEmpty(), "the search with no match");
        ((TextView) query.findViewById(R.id.et_code)).setText("M" + friend.id);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(query.findViewById(R.id.extension_serch));
        AppDriver.runUntil(() -> fragment.records.size() == 1, "the search for the friend");
        // The adapter shows the filtered list, so a single match leaves a single row.
        assertEquals(1, downline.getAdapter().getItemCount());
    }

    @Test
    public void withoutADownlineThereIsNoCommissionToReceive() {
        main = AppDriver.signIn("13950000065");
        State.Account me = AppDriver.backend().state.accountByPhone("13950000065");
        View mine = page(reopen(main), 0);
        AppDriver.runUntil(() -> !text(mine, R.id.extension_id).isEmpty(), "the promotion info");
        Tap.on(mine.findViewById(R.id.get_money));
        AppDriver.runUntil(() -> "no commission to receive".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        // With no downline nothing is paid, so commissionPaid stays exactly 0.
        assertEquals(0.0, me.commissionPaid, 0.0);
    }

    @Test
    public void theGuideOpensFromTheHeader() {
        ExtensionMoneyActivity promotion = openPromotion("13950000064", "13950000164");
        Tap.on(promotion.rightImage);
        ExtensionExampleActivity guide = AppDriver.follow(ExtensionExampleActivity.class);
        assertEquals("推广攻略", guide.headTitle.getText().toString());
        // The guide has no entries here, so its empty view is what shows.
        assertEquals(View.VISIBLE, guide.emptyView.getVisibility());
    }
}
