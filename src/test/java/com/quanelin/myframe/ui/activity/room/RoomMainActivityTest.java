/*
 * Each test signs in with its own phone number and enters a room through RoomDriver. A second
 * argument of 0 lands in room 101 and 5 in room 106. Tests that change shared backend settings,
 * livePayPreview and wheelPoolMarkTimeout, save the old value first and restore it in finally, so
 * other tests keep the defaults. The room controller is a field so that @After can leave the room
 * after every test.
 */
package com.quanelin.myframe.ui.activity.room;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;

/**
 * Entering a live room from the home tab's hot list, a paid room's preview and fee, the room's lottery countdown
 * from one issue to the next and the wheel pool's buff icon; the anchor's card (follow, report) and the anchor's
 * contact card.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMainActivityTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    @Test
    public void tappingAHotRoomEntersItAndShowsItsAnchor() {
        room = RoomDriver.enterRoom("13920000001", 0);
        RoomMainActivity activity = room.get();
        assertEquals(101, activity.roomInfo.getData().getRoom_id());
        assertEquals("Anchor Lily", activity.videoTitleText.getText().toString());
        // 12 watchers on the server, shown seven-fold.
        assertEquals("84", activity.viewerNumText.getText().toString());
        // A media item's localConfiguration is null when it carries no URI, so the null check
        // comes before the uri is read.
        assertNotNull(activity.player.getCurrentMediaItem().localConfiguration);
        assertEquals("http://127.0.0.1/live/101.flv",
                activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    private static void waitForFeePrompt(RoomMainActivity activity) {
        // confirmDialog and its dialoger appear one after the other. The first wait makes sure
        // both exist, so the cast in the second wait cannot fail before the showing check.
        AppDriver.runUntil(() -> activity.confirmDialog != null
                && activity.confirmDialog.getDialoger() != null, "the fee prompt");
        AppDriver.runUntil(() -> ((sheet.SheetController) activity.confirmDialog.getDialoger()).getDialog()
                .isShowing(), "the fee prompt showing");
    }

    @Test
    public void aPaidRoomAsksItsFeeAfterThePreviewAndConfirmingPaysIt() {
        BackendServer backend = AppDriver.backend();
        int preview = backend.state.livePayPreview;
        // The preview is cut to 1 so the fee prompt comes soon after entering.
        backend.state.livePayPreview = 1;
        try {
            String phone = "13920000002";
            room = RoomDriver.enterRoom(phone, 5);
            State.Account account = backend.state.accountByPhone(phone);
            // 25 is credited after entering the room. The prompt's fee of 10 then leaves 15.
            backend.state.credit(account, 25, "2");
            RoomMainActivity activity = room.get();
            assertEquals(106, activity.roomInfo.getData().getRoom_id());
            waitForFeePrompt(activity);
            assertTrue(activity.confirmDialog.contentText.getText().toString().contains("10"));
            Tap.on(activity.confirmDialog.confirmButton);
            AppDriver.runUntil(() -> account.paidRooms.contains(106), "the fee paid");
            // 25 credited minus the fee of 10 leaves 15.0.
            assertEquals(15.0, account.balance, 0.001);
            // The reply reaches the room: it says so, and the video plays again.
            AppDriver.runUntil(() -> "支付成功".equals(RoomDriver.toastText()), "the paid toast");
            assertTrue(activity.player.getPlayWhenReady());
        } finally {
            backend.state.livePayPreview = preview;
        }
    }

    @Test
    public void aPaidRoomWhoseFeeIsRefusedClosesAndSaysWhy() {
        BackendServer backend = AppDriver.backend();
        int preview = backend.state.livePayPreview;
        backend.state.livePayPreview = 1;
        try {
            // Nothing is credited here, so the balance cannot cover the fee. The server's refusal
            // becomes the toast, the room finishes, and no paid room is recorded.
            room = RoomDriver.enterRoom("13920000006", 5);
            RoomMainActivity activity = room.get();
            waitForFeePrompt(activity);
            Tap.on(activity.confirmDialog.confirmButton);
            AppDriver.runUntil(activity::isFinishing, "the room closing");
            assertEquals("insufficient balance", RoomDriver.toastText());
            assertTrue(backend.state.accountByPhone("13920000006").paidRooms.isEmpty());
        } finally {
            backend.state.livePayPreview = preview;
        }
    }

    @Test
    public void whenAnIssueClosesTheRoomAsksForTheNextAndCountsItDown() {
        room = RoomDriver.enterRoom("13920000007", 0);
        RoomMainActivity activity = room.get();
        // The issue's countdown runs out: the lottery label says betting is closed and the room polls the server.
        AppDriver.runUntil(() -> activity.countdownTimer2 != null, "the issue's close");
        assertEquals("封盘中", activity.lottyTimeText.getText().toString());
        // The poll's reply starts the next issue's countdown, which ends the poll.
        AppDriver.runUntil(() -> activity.countdownTimer2 == null, "the next issue");
        // The label must be back to two digits, a colon and two digits.
        AppDriver.runUntil(() -> activity.lottyTimeText.getText().toString().matches("\\d\\d:\\d\\d"),
                "the next issue's last seconds on the label");
    }

    @Test
    public void theWheelPoolsBuffIconShowsOnlyUntilASetTime() {
        State state = AppDriver.backend().state;
        String timeout = state.wheelPoolMarkTimeout;
        // An empty cutoff and one in the past both leave the icon invisible. Only a cutoff in the
        // future shows it.
        String[] times = {"", "2000-01-01 00:00:00", "2999-01-01 00:00:00"};
        int[] shown = {View.INVISIBLE, View.INVISIBLE, View.VISIBLE};
        try {
            for (int i = 0; i < times.length; i++) {
                state.wheelPoolMarkTimeout = times[i];
                RoomDriver.leave(room);
                // Each pass leaves the previous room and signs in as a new account whose phone
                // number ends in the loop index.
                room = RoomDriver.enterRoom("1392000001" + i, 0);
                // times[i] is the assertion message, so a failure names the cutoff that broke.
                assertEquals(times[i], shown[i], room.get().buffGifView.getVisibility());
            }
        } finally {
            state.wheelPoolMarkTimeout = timeout;
        }
    }

    @Test
    public void followingTheAnchorFromTheAnchorCardAddsThemToTheFollows() {
        String phone = "13920000003";
        room = RoomDriver.enterRoom(phone, 0);
        // followImage opens the anchor card dialog.
        Tap.on(room.get().followImage);
        View card = RoomDriver.shownDialog().getWindow().getDecorView();
        assertNotNull(RoomDriver.findText(card, "Anchor Lily"));
        RoomDriver.tapText(card, "关注");
        State.Account account = AppDriver.backend().state.accountByPhone(phone);
        // The follow is recorded under 101, the id of this anchor's room.
        AppDriver.runUntil(() -> account.follows.contains(101), "the follow");
        AppDriver.runUntil(() -> RoomDriver.findText(card, "已关注") != null, "the card showing the follow");
    }

    @Test
    public void reportingTheAnchorSendsTheComplaintAndAnEmptyOneIsRefused() {
        String phone = "13920000004";
        room = RoomDriver.enterRoom(phone, 0);
        Tap.on(room.get().followImage);
        RoomDriver.tapText(RoomDriver.shownDialog().getWindow().getDecorView(), "举报");
        View form = RoomDriver.shownDialog().getWindow().getDecorView();
        RoomDriver.tapText(form, "提交");
        // Submitting the form empty is refused with a toast asking for the complaint content.
        assertEquals("请输入投诉内容", RoomDriver.toastText());
        List<EditText> fields = new ArrayList<>();
        // The edit fields come in depth-first layout order. The test takes the first as the
        // complaint content and the second as a phone number.
        collectEdits(form, fields);
        fields.get(0).setText("offensive language");
        fields.get(1).setText("13800138000");
        RoomDriver.tapText(form, "提交");
        BackendServer backend = AppDriver.backend();
        AppDriver.runUntil(() -> backend.state.complaints.stream().anyMatch(
                m -> "offensive language".equals(m.get("content"))), "the complaint");
        // The newest complaint must name the anchor as 101.
        assertEquals("101", backend.state.complaints.get(backend.state.complaints.size() - 1).get("anchor"));
    }

    @Test
    public void theAnchorsContactCardShowsTheCardTheServerHolds() {
        room = RoomDriver.enterRoom("13920000005", 0);
        // plugInImage opens the contact card, whose text combines the anchor's name with the
        // WeChat id the server holds.
        Tap.on(room.get().plugInImage);
        View card = RoomDriver.shownDialog().getWindow().getDecorView();
        AppDriver.runUntil(() -> RoomDriver.findText(card, "Anchor Lily WeChat: wx101") != null, "the card");
    }

    /**
     * Depth-first walk that appends EditTexts in layout order and does not look inside an
     * EditText.
     */
    private static void collectEdits(View view, List<EditText> into) {
        if (view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectEdits(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
