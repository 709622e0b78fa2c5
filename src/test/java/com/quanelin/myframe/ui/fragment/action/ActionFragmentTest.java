/*
 * Robolectric tests sign in, open the Promotions tab of MainActivity and check its offer and task
 * lists against the backend's state. They cover opening an offer's page in the web screen,
 * rebuilding the offer lists after a rotation, claiming a task reward only once, and sending an
 * unfinished task to its lottery screen. Views and fragments appear only after later looper passes
 * or server answers, so every helper polls with AppDriver.runUntil before it reads them. Each test
 * signs in with its own phone number, so claims and balances are kept apart per account.
 */
package com.quanelin.myframe.ui.fragment.action;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;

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
import testsupport.ClickGates;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class ActionFragmentTest {

    /**
     * Runs both before and after each test, so every test starts and ends with the gates open,
     * whatever another test left behind.
     */
    @Before
    @After
    public void openClickGates() {
        ClickGates.open();
    }

    /** Opens the Promotions tab from the bottom bar. */
    private static ActionFragment openPromotions(MainActivity main) {
        // Index 3 of the bottom bar is Promotions. The wait covers both the fragment object and
        // its view, because the tab's fragment is created and inflated after the tap.
        AppDriver.tapTab(main, 3);
        AppDriver.runUntil(() -> main.fragments[3] != null && main.fragments[3].getView() != null, "the Promotions tab");
        return (ActionFragment) main.fragments[3];
    }

    private static View rowChild(RecyclerView list, int position, int id) {
        // Waits until at least position + 1 rows are laid out, so getChildAt never returns null.
        // For example, position 0 needs one row. Only laid-out children count, not the adapter's
        // items.
        AppDriver.runUntil(() -> list.getAdapter() != null && list.getChildCount() > position, "the list rows");
        return list.getChildAt(position).findViewById(id);
    }

    /** The claim button of the task row with that title (the app lists unfinished tasks first). */
    private static TextView taskButton(TaskDiscountFragment daily, String title) {
        RecyclerView list = daily.recyclerTaskDiscount;
        // Needs more than one row before scanning, and looks only at laid-out rows. If no title
        // matches, the AssertionError fails the test.
        AppDriver.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 1, "the task rows");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row.findViewById(R.id.btn_lingqu);
            }
        }
        throw new AssertionError("no task " + title);
    }

    private static TaskDiscountFragment openDailyTasks(ActionFragment action) {
        // Tab 1 holds the task types, and its fragment is taken from the same index of the
        // fragments list.
        Tap.on(action.tabLayout.getTabAt(1).view);
        TaskActionFragment tasks = (TaskActionFragment) action.fragments.get(1);
        AppDriver.runUntil(() -> tasks.currentFragment != null && tasks.currentFragment.getView() != null,
                "the task types");
        return (TaskDiscountFragment) tasks.currentFragment;
    }

    @Test
    public void anOfferOfTheFirstCategoryOpensItsPageInTheWebScreen() {
        ActionFragment action = openPromotions(AppDriver.signIn("13950000021"));
        ChildActionFragment offers = (ChildActionFragment) action.fragments.get(0);
        AppDriver.runUntil(() -> offers.currentFragment != null && offers.currentFragment.getView() != null,
                "the offer categories");
        assertEquals("Offers", ((RadioButton) offers.rgMain.getChildAt(0)).getText().toString());
        ChessDiscountFragment first = (ChessDiscountFragment) offers.currentFragment;
        // Called only to wait for the first row. The returned view is not used.
        rowChild(first.recyclerChessDiscount, 0, R.id.activity_iv);
        Tap.on(first.recyclerChessDiscount.getChildAt(0));

        AgentWebActivity web = AppDriver.follow(AgentWebActivity.class);
        // The WebView is the first child of lin_web. The check reads the HTML the screen passed to
        // loadDataWithBaseURL.
        WebView view = (WebView) web.<android.view.ViewGroup>findViewById(R.id.lin_web).getChildAt(0);
        assertEquals("<p>Bet every day to earn rebates.</p>",
                shadowOf(view).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void afterATurnOfThePhoneEachOfferListShowsItsCategorysOffers() {
        MainActivity before = AppDriver.signIn("13950000024");
        ChildActionFragment shown = (ChildActionFragment) openPromotions(before).fragments.get(0);
        AppDriver.runUntil(() -> shown.currentFragment != null && shown.currentFragment.getView() != null,
                "the offer categories");
        MainActivity main = AppDriver.rotate(before);
        ActionFragment action = openPromotions(main);
        // After the rotation, the offer fragment is looked up in the child fragment manager. get()
        // throws if no ChildActionFragment is registered there.
        ChildActionFragment offers = (ChildActionFragment) action.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChildActionFragment).findFirst().get();
        AppDriver.runUntil(() -> offers.currentFragment != null, "the offer categories");
        rowChild(((ChessDiscountFragment) offers.currentFragment).recyclerChessDiscount, 0, R.id.activity_iv);
        // The list the system rebuilt asks for its own category too.
        for (androidx.fragment.app.Fragment list : offers.getChildFragmentManager().getFragments()) {
            // Every child fragment must be a ChessDiscountFragment and must reach exactly two
            // items.
            RecyclerView rows = ((ChessDiscountFragment) list).recyclerChessDiscount;
            AppDriver.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, "the offers");
        }
    }

    @Test
    public void aCompletedTaskPaysItsRewardOnceThenTheServerRefusesASecondClaim() {
        BackendServer backend = AppDriver.backend();
        MainActivity main = AppDriver.signIn("13950000022");
        State.Account account = backend.state.accountByPhone("13950000022");
        // Writes under the lock of backend.state, so it does not interleave with other code that
        // synchronizes on that object.
        synchronized (backend.state) {
            account.levelIntegral = 150; // today's turnover: the first daily task is done
        }
        // The reward is expected to be 5.0: a balance of 100.0 must become 105.0 after the claim.
        double before = account.balance;
        ActionFragment action = openPromotions(main);
        TaskDiscountFragment daily = openDailyTasks(action);
        TextView claim = taskButton(daily, "Bet 100 today");
        assertEquals("领取", claim.getText().toString());
        // Kept so that the later wait can spot the reload as a new adapter instance.
        RecyclerView.Adapter<?> listed = daily.recyclerTaskDiscount.getAdapter();
        Tap.on(claim);

        // Quest id 1 in claimedQuests shows that the server accepted the claim.
        AppDriver.runUntil(() -> account.claimedQuests.contains(1), "the claim");
        assertEquals(before + 5.0, account.balance, 0.001);
        // The claim's answer reloads the list; the second tap goes to the reloaded row.
        AppDriver.runUntil(() -> daily.recyclerTaskDiscount.getAdapter() != listed, "the reloaded tasks");
        Tap.on(taskButton(daily, "Bet 100 today"));
        // The server's refusal appears only as a toast. The unchanged balance after it shows the
        // reward was paid once.
        AppDriver.runUntil(() -> "reward already claimed".equals(ShadowToast.getTextOfLatestToast()),
                "the server's refusal");
        assertEquals(before + 5.0, account.balance, 0.001);
    }

    @Test
    public void anUnfinishedTaskLeadsToItsLotteryInsteadOfClaiming() {
        ActionFragment action = openPromotions(AppDriver.signIn("13950000023"));
        TaskDiscountFragment daily = openDailyTasks(action);
        TextView go = taskButton(daily, "Bet 100 today");
        // Without the raised turnover this task is unfinished, so its button carries a different
        // label from the claim label.
        assertEquals("去完成", go.getText().toString());
        Tap.on(go);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OriginalLotteryActivity.class.getName(), intent.getComponent().getClassName());
        // The default is 0, so a missing kind_id extra fails the check. The empty claimedQuests
        // shows that the tap did not claim anything.
        assertEquals(1001, intent.getIntExtra("kind_id", 0));
        assertTrue(AppDriver.backend().state.accountByPhone("13950000023").claimedQuests.isEmpty());
    }
}
