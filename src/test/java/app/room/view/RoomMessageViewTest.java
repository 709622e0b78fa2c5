package app.room.view;

import static org.junit.Assert.assertTrue;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import room.ui.BaseRoomViewHolder;
import standin.backend.State;
import testsupport.RoomDriver;

/** J13: the room's chat list shows what the other viewers say (the server's IM group messages). */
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
        State.Account other = RoomDriver.otherViewerSays(room.get(), "13970000002", "hello from the back row");
        String shown = ((BaseRoomViewHolder) RoomDriver.chatRow(room.get(), "hello from the back row")).contentText
                .getText().toString();
        assertTrue(shown, shown.contains(other.nickName) && shown.endsWith("hello from the back row"));
    }
}
