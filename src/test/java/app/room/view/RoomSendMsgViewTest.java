/*
 * Robolectric tests of the room's message input dialog. An empty send shows a toast and records
 * nothing. A typed line reaches the backend's roomMessages for room 101, marked as not a barrage.
 * With the checkbox ticked, the line is sent as a barrage and its fee is taken from the sender's
 * balance.
 */
package app.room.view;

import testsupport.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;
import xazqcu.vlehgz.ioxfay.R;

/** Saying something in the room's chat, and the paid "big horn" barrage. */
@RunWith(RobolectricTestRunner.class)
public class RoomSendMsgViewTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /**
     * Enters a room with the given balance, taps the message box and returns the input dialog's
     * root view.
     */
    private View openInput(String phone, double balance) {
        room = RoomDriver.enterRoom(phone, 0, balance);
        Tap.on(room.get().sendMsgText);
        return RoomDriver.shownDialog().getWindow().getDecorView();
    }

    /**
     * Returns the newest message the backend recorded, or null when none has been recorded yet.
     * Each message is a map with keys such as msg, room and barrage.
     */
    private static Map<String, Object> lastMessage(State state) {
        return state.roomMessages.isEmpty() ? null : state.roomMessages.get(state.roomMessages.size() - 1);
    }

    @Test
    public void aChatLineReachesTheRoomAndAnEmptyOneIsNotSent() {
        View input = openInput("13920000301", 0);
        State state = AppDriver.backend().state;
        // The count is taken before the empty send so the check below shows that nothing was
        // added.
        int before = state.roomMessages.size();
        RoomDriver.tapText(input, "发送");
        // The empty-input check happens in the app: the toast shows and the backend's list stays
        // the same size.
        assertEquals("请输入内容", RoomDriver.toastText());
        assertEquals(before, state.roomMessages.size());

        input.<EditText>findViewById(R.id.et_content).setText("hello room");
        RoomDriver.tapText(input, "发送");
        // The wait matches on the text itself, so an unrelated entry cannot end it.
        AppDriver.runUntil(() -> lastMessage(state) != null && "hello room".equals(lastMessage(state).get("msg")),
                "the chat line");
        // The room entered with index 0 in these tests is room 101.
        assertEquals(101, lastMessage(state).get("room"));
        assertEquals(false, lastMessage(state).get("barrage"));
    }

    @Test
    public void theBigHornBarrageCostsItsFee() {
        String phone = "13920000302";
        View input = openInput(phone, 10);
        // Ticking the checkbox sends the line as a barrage.
        Tap.on(input.<CheckBox>findViewById(R.id.input_checkbox));
        input.<EditText>findViewById(R.id.et_content).setText("big news");
        RoomDriver.tapText(input, "发送");
        State state = AppDriver.backend().state;
        State.Account account = state.accountByPhone(phone);
        AppDriver.runUntil(() -> lastMessage(state) != null && "big news".equals(lastMessage(state).get("msg")),
                "the barrage line");
        // The balance started at 10, so a fee of 1 leaves 9.
        assertEquals(9.0, account.balance, 0.001);
        assertTrue((boolean) lastMessage(state).get("barrage"));
    }
}
