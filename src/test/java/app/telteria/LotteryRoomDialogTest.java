/*
 * Robolectric tests of the room's lottery sheet. The stake helper opens the sheet, waits for its
 * model, picks Big, enters an amount and builds one bet slip. The betting tests then confirm the
 * slip and check the backend account's balance and liveBets. The draw tests wait out the current
 * issue in real time using State's countdown. They then compare State.drawCode for that issue with
 * the numbers the open sheet shows. The last test checks each past-draw row against the draw of
 * the issue that row names.
 */
package app.telteria;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.adapter2.BaseRecyclerAdapter;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;

import xazqcu.vlehgz.ioxfay.R;

/** Betting on the room's live lottery from its lottery sheet. */
@RunWith(RobolectricTestRunner.class)
public class LotteryRoomDialogTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /** Opens the room's lottery (its first plugin), picks "Big" and stakes the amount up to the confirm view. */
    private LotteryRoomDialog stake(String phone, double balance, String amount) {
        // Called for lottery 1001 before entering the room. The first test then expects the
        // countdown form of the time rather than a closed market.
        AppDriver.awayFromTheDraw(1001);
        room = RoomDriver.enterRoom(phone, 0, balance);
        Tap.on(room.get().lotteryImage);
        LotteryRoomDialog sheet = (LotteryRoomDialog) RoomDriver.shownDialog();
        // Waits for the issue and plays to load so the Big option exists before it is tapped.
        AppDriver.runUntil(() -> sheet.lotteryRoomModel != null, "the lottery's issue and plays");
        RoomDriver.tapText(sheet.getWindow().getDecorView(), "Big");
        sheet.accountEdit.setText(amount);
        Tap.on(sheet.bettingText);
        // One entry in bettingList means the slip for this stake is built and ready to confirm.
        AppDriver.runUntil(() -> sheet.bettingList.size() == 1, "the bet slip");
        return sheet;
    }

    @Test
    public void aConfirmedBetOnBigTakesTheStakeOffTheBalance() {
        String phone = "13920000501";
        LotteryRoomDialog sheet = stake(phone, 100, "10");
        // Inside the issue's betting window: its time counts down rather than 封盘中.
        assertTrue(sheet.lotteryTimeText.getText().toString().matches("\\d\\d:\\d\\d"));
        Tap.on(sheet.bettingConfirmText);
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        AppDriver.runUntil(() -> !account.liveBets.isEmpty(), "the bet placed");
        // The balance started at 100, so a stake of 10 leaves 90.
        assertEquals(90.0, account.balance, 0.001);
        // The bet is recorded against lottery 1001, the one opened from the room's lottery icon.
        assertEquals(1001, account.liveBets.get(0).get("lotteryId"));
    }

    @Test
    public void aStakeAboveTheBalanceIsRefusedWithTheServersMessage() {
        String phone = "13920000502";
        LotteryRoomDialog sheet = stake(phone, 5, "10");
        Tap.on(sheet.bettingConfirmText);
        // A stake of 10 on a balance of 5 is refused, and the server's message becomes the toast.
        AppDriver.runUntil(() -> "insufficient balance".equals(RoomDriver.toastText()), "the refusal");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        assertTrue(account.liveBets.isEmpty());
        // The refused stake is not charged.
        assertEquals(5.0, account.balance, 0.001);
    }

    @Test
    public void aDrawOfTheIssueShowsItsNumbersInTheOpenDialog() throws InterruptedException {
        room = RoomDriver.enterRoom("13980000011", 0, 0);
        Tap.on(room.get().lotteryImage);
        LotteryRoomDialog sheet = (LotteryRoomDialog) RoomDriver.shownDialog();
        AppDriver.runUntil(() -> sheet.lotteryRoomModel != null, "the lottery's issue and plays");
        State.Lottery lottery = AppDriver.backend().state.lotteries.get(sheet.lotteryId);
        // The issue is read before waiting, so the expected numbers belong to the issue that was
        // current when the sheet opened.
        long issue = State.issueNumber(lottery);
        // The issue is drawn when its cycle ends (at most a minute); the server then tells the room.
        Thread.sleep(State.countdown(lottery) * 1000L);
        // drawCode separates the numbers with spaces. Splitting on spaces gives a list in the same
        // form as codeList.
        List<String> drawn = Arrays.asList(State.drawCode(lottery, issue).split(" "));
        // The lists are compared whole, so both the count and the order of the numbers must match.
        AppDriver.runUntil(() -> drawn.equals(sheet.codeList), "the draw's numbers in the dialog");
    }

    @Test
    public void aDrawOfALotteryWhoseKindDiffersFromItsIdShowsItsNumbers() throws InterruptedException {
        // Fast Racing (1002), picked from the room's lottery list: kind 1, though 1002 % 5 is 2.
        room = RoomDriver.enterRoom("13920000511", 0);
        // Opening from the lottery list makes the sheet show the lottery picked there.
        Tap.on(room.get().roomLottyLayout);
        View list = RoomDriver.shownDialog().getWindow().getDecorView();
        RoomDriver.tapText(list, "Fast Racing");
        LotteryRoomDialog sheet = (LotteryRoomDialog) RoomDriver.shownDialog();
        AppDriver.runUntil(() -> sheet.lotteryRoomModel != null, "the lottery's issue and plays");
        State.Lottery lottery = AppDriver.backend().state.lotteries.get(sheet.lotteryId);
        long issue = State.issueNumber(lottery);
        // The issue is drawn when its cycle ends (at most a minute); the server then tells the room.
        long drawn = System.currentTimeMillis() + State.countdown(lottery) * 1000L;
        // Unlike the test above, this loop runs the main looper every 100 ms while it waits, so
        // messages arriving before the draw are handled as they come.
        while (System.currentTimeMillis() < drawn) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        List<String> code = Arrays.asList(State.drawCode(lottery, issue).split(" "));
        // Here the numbers are read from the views openRecyclerView lays out, using the numbers
        // helper.
        AppDriver.runUntil(() -> code.equals(numbers(sheet.openRecyclerView)), "the draw's numbers in the dialog");
    }

    @Test
    @Config(qualifiers = "w412dp-h915dp") // a phone tall enough to show the sheet's tabs
    public void eachRowOfTheOpenRecordsShowsItsOwnDrawsNumbers() {
        room = RoomDriver.enterRoom("13920000512", 0);
        Tap.on(room.get().lotteryImage);
        LotteryRoomDialog sheet = (LotteryRoomDialog) RoomDriver.shownDialog();
        AppDriver.runUntil(() -> sheet.lotteryRoomModel != null, "the lottery's issue and plays");
        // Switches the sheet to its open-records list of past draws.
        Tap.on(sheet.openLotteryText);
        RecyclerView rows = sheet.lotteryTypeRecyclerView;
        // At least two rows are needed to compare the draws of different issues.
        AppDriver.runUntil(() -> rows.getChildCount() > 1, "the past draws");
        State.Lottery lottery = AppDriver.backend().state.lotteries.get(sheet.lotteryId);
        Set<List<String>> codes = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The row's issue label ends with 期, which is removed before the number is parsed.
            String issue = ((TextView) row.findViewById(R.id.tv_issue)).getText().toString().replace("期", "");
            // The expected numbers come from the issue printed on the same row, so a row showing
            // another issue's numbers fails.
            List<String> code = Arrays.asList(State.drawCode(lottery, Long.parseLong(issue)).split(" "));
            RecyclerView numbers = row.findViewById(R.id.lotteryTypeOpenChildRecyclerView);
            // What the row shows, and the numbers its list lays out whenever it lays them out again.
            assertEquals("issue " + issue, code, numbers(numbers));
            assertEquals("issue " + issue, code, ((BaseRecyclerAdapter) numbers.getAdapter()).data);
            codes.add(code);
        }
        // Two or more distinct draws are required; otherwise rows that all reused one code would
        // pass.
        assertTrue("draws of different numbers", codes.size() > 1);
    }

    /** The numbers a list of drawn numbers shows, in order. */
    private static List<String> numbers(RecyclerView list) {
        // Reads only the child views currently laid out, in child order.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_open_lottery_num)).getText().toString());
        }
        return shown;
    }
}
