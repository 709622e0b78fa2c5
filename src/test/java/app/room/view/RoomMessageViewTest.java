/*
 * Robolectric tests of the room's chat view. After RoomDriver enters a room, a second account acts
 * through the backend, either saying a line or calling the gift endpoint. The tests then read the
 * result from the chat adapter's messages and its row view holders. For gifts they also read the
 * activity's ticket count and label.
 */
package app.room.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.live.message.GiftMessage;
import room.ui.BaseRoomViewHolder;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;

/** The room's chat list shows what the other viewers say (the server's IM group messages). */
@RunWith(RobolectricTestRunner.class)
public class RoomMessageViewTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    @Test
    public void anotherViewersChatLineAppearsInTheList() {
        room = RoomDriver.enterRoom("13970000001", 0);
        // Returns the account that spoke, whose nickName the row is expected to show.
        State.Account other = RoomDriver.otherViewerSays(room.get(), "13970000002", "hello from the back row");
        String shown = ((BaseRoomViewHolder) RoomDriver.chatRow(room.get(), "hello from the back row")).contentText
                .getText().toString();
        // The row text is checked loosely: it must contain the nickname and end with the message,
        // so the exact format before the message is left open.
        assertTrue(shown, shown.contains(other.nickName) && shown.endsWith("hello from the back row"));
    }

    @Test
    public void theFirstLineOfAnEmptyChatShowsWithoutScrolling() {
        room = RoomDriver.enterRoom("13970000027", 0);
        // Holds the list object the adapter has at this moment. Later polls read it as lines are
        // added.
        List<?> lines = room.get().chatView.adapter.messages;
        // A fresh room starts with no lines, so the first line must land at adapter position 0.
        assertEquals(0, lines.size());
        State.Account other = RoomDriver.otherViewerSays(room.get(), "13970000028", "first!");
        AppDriver.runUntil(() -> !lines.isEmpty(), "the line");
        // A bound holder at position 0 means the row was laid out without any scrolling.
        AppDriver.runUntil(() -> room.get().chatView.messageList.findViewHolderForAdapterPosition(0) != null,
                "the line's row");
        BaseRoomViewHolder row = (BaseRoomViewHolder) room.get().chatView.messageList
                .findViewHolderForAdapterPosition(0);
        String shown = row.contentText.getText().toString();
        assertTrue(shown, shown.contains(other.nickName) && shown.endsWith("first!"));
        // isShown and a positive height show that the row is actually visible on screen, not only
        // bound.
        assertTrue(row.itemView.isShown() && row.itemView.getHeight() > 0);
    }

    @Test
    public void anotherViewersGiftShowsInTheListAndRaisesTheTickets() {
        room = RoomDriver.enterRoom("13970000003", 0);
        State state = AppDriver.backend().state;
        // Logs the other account in and credits it 100 so it can pay for gifts.
        state.credit(state.loginByPhone("13970000004", state.sendSmsCode("13970000004")), 100, "2");
        // Sends the gift as the other viewer: prop 2, three of them.
        State.Account other = RoomDriver.otherViewerCalls(room.get(), "13970000004", "/live-ns/deal/pop_prop",
                "\"prop_id\":2,\"num\":3");
        List<?> lines = room.get().chatView.adapter.messages;
        // Waits until the newest line is a GiftMessage, because other kinds of line can arrive
        // first.
        AppDriver.runUntil(() -> !lines.isEmpty() && lines.get(lines.size() - 1) instanceof GiftMessage,
                "the gift's line");
        GiftMessage gift = (GiftMessage) lines.get(lines.size() - 1);
        assertEquals("Heart", gift.getData().getPropName());
        assertEquals(other.nickName, gift.getSender().getNick_name());
        // Three Hearts at 5 each add 15. The >= check allows for tickets the room already had.
        assertTrue(room.get().voteNumber >= 15);
        // The label shows the count as Double.toString formats it, so 15 appears as 15.0.
        assertEquals(Double.toString(room.get().voteNumber), room.get().ticketText.getText().toString());
    }
}
