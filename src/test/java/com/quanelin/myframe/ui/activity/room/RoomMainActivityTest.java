package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import xazqcu.vlehgz.ioxfay.R;

/** J12: entering a live room from the home tab's hot list, and a paid room's preview and fee. */
@RunWith(RobolectricTestRunner.class)
public class RoomMainActivityTest {
    private ActivityController<RoomMainActivity> room;

    /** Signs in, opens the home tab's hot room at that position as a user taps it, and waits for its info. */
    static ActivityController<RoomMainActivity> enterRoom(String phone, int position) {
        MainActivity main = AppDriver.signIn(phone);
        HotFragment hot = (HotFragment) ((HomeFragment) main.fragments[MainActivity.TAB_HOME]).fragments.get(0);
        AppDriver.runUntil(() -> hot.lotteryAdapter != null && hot.lotteryAdapter.items.size() > position,
                "the hot rooms");
        RecyclerView list = main.findViewById(R.id.recycler_lottery_live);
        int row = position + hot.lotteryAdapter.getHeaderLayoutCount();
        list.scrollToPosition(row);
        AppDriver.runUntil(() -> list.findViewHolderForAdapterPosition(row) != null, "the room's row");
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && RoomMainActivity.class.getName().equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        }, "the room screen");
        ActivityController<RoomMainActivity> controller = Robolectric.buildActivity(RoomMainActivity.class, next[0])
                .setup();
        RoomMainActivity activity = controller.get();
        AppDriver.runUntil(() -> activity.roomInfo.getData().getRoom_id() != 0, "the room's info");
        return controller;
    }

    @After
    public void leave() {
        if (room != null) {
            room.pause().stop().destroy();
        }
    }

    @Test
    public void tappingAHotRoomEntersItAndShowsItsAnchor() {
        room = enterRoom("13920000001", 0);
        RoomMainActivity activity = room.get();
        assertEquals(101, activity.roomInfo.getData().getRoom_id());
        assertEquals("Anchor Lily", activity.videoTitleText.getText().toString());
        // 12 watchers on the server, shown seven-fold.
        assertEquals("84", activity.viewerNumText.getText().toString());
        assertNotNull(activity.player.getCurrentMediaItem().localConfiguration);
        assertEquals("http://127.0.0.1/live/101.flv",
                activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aPaidRoomAsksItsFeeAfterThePreviewAndConfirmingPaysIt() {
        BackendServer backend = AppDriver.backend();
        int preview = backend.state.livePayPreview;
        backend.state.livePayPreview = 1;
        try {
            String phone = "13920000002";
            room = enterRoom(phone, 5);
            State.Account account = backend.state.accountByPhone(phone);
            backend.state.credit(account, 25, "2");
            RoomMainActivity activity = room.get();
            assertEquals(106, activity.roomInfo.getData().getRoom_id());
            AppDriver.runUntil(() -> activity.confirmDialog != null
                    && activity.confirmDialog.getDialoger() != null, "the fee prompt");
            AppDriver.runUntil(() -> ((sheet.SheetController) activity.confirmDialog.getDialoger()).getDialog()
                    .isShowing(), "the fee prompt showing");
            assertTrue(activity.confirmDialog.contentText.getText().toString().contains("10"));
            activity.confirmDialog.confirmButton.performClick();
            AppDriver.runUntil(() -> account.paidRooms.contains(106), "the fee paid");
            assertEquals(15.0, account.balance, 0.001);
        } finally {
            backend.state.livePayPreview = preview;
        }
    }
}
