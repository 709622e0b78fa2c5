package app.room.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.live.message.BaseMessage;
import room.ui.BaseRoomViewHolder;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.RoomDriver;

/** J13: the room's chat list shows what the other viewers say (the server's IM group messages). */
@RunWith(RobolectricTestRunner.class)
public class RoomMessageViewTest {
    private ActivityController<RoomMainActivity> room;

    @After
    public void leave() {
        RoomDriver.leave(room);
    }

    /** Another viewer's call to the server, as their app sends it. */
    static JsonObject post(String path, String token, String body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + path)
                .openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("token", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** The line of the chat list showing that text (null when none). */
    static BaseMessage line(RoomMessageView chat, String text) {
        for (Object message : chat.adapter.messages) {
            if (text.equals(((BaseMessage) message).getText())) {
                return (BaseMessage) message;
            }
        }
        return null;
    }

    @Test
    public void anotherViewersChatLineAppearsInTheList() throws IOException {
        room = RoomDriver.enterRoom("13970000001", 0);
        RoomMessageView chat = room.get().chatView;
        State state = AppDriver.backend().state;
        State.Account other = state.loginByPhone("13970000002", state.sendSmsCode("13970000002"));
        int roomId = room.get().roomInfo.getData().getRoom_id();
        AppDriver.runUntil(() -> V2TIMManager.getInstance().isJoined("room" + roomId), "the room's IM group");

        JsonObject reply = post("/live-ns/deal/group_msg", other.token,
                "{\"room_id\":" + roomId + ",\"msg\":\"hello from the back row\"}");
        assertEquals(0, reply.get("code").getAsInt());
        AppDriver.runUntil(() -> line(chat, "hello from the back row") != null, "the other viewer's line");
        int row = chat.adapter.messages.indexOf(line(chat, "hello from the back row"));
        chat.messageList.scrollToPosition(row);
        AppDriver.runUntil(() -> chat.messageList.findViewHolderForAdapterPosition(row) != null, "the line's row");
        String shown = ((BaseRoomViewHolder) chat.messageList.findViewHolderForAdapterPosition(row)).contentText
                .getText().toString();
        assertTrue(shown, shown.contains(other.nickName) && shown.endsWith("hello from the back row"));
    }
}
