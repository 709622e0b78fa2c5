/*
 * Drives a signed-in user from the home tab's hot list into a live room, then acts around them
 * there. enterRoom can first credit the account on the backend. It then signs in through
 * AppDriver, taps the room's row, catches the Intent that the tap starts and builds
 * RoomMainActivity from it by hand; the returned controller should later go to leave.
 * otherViewerSays and otherViewerCalls post as a second account straight to the backend's HTTP
 * port, so the effect reaches the app from the server and not from its own screen. The other
 * helpers poll with AppDriver.runUntil until chat rows, dialogs or texts appear, instead of
 * failing at once.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.message.BaseMessage;

import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.State;

import xazqcu.vlehgz.ioxfay.R;

/** Takes a signed-in user into a live room as they would: the home tab's hot list, a tap on a room. */
public final class RoomDriver {
    private RoomDriver() {
    }

    /**
     * Signs in, taps the hot room at that position and waits for its info; the controller lets the test
     * close the room at its end.
     */
    public static ActivityController<RoomMainActivity> enterRoom(String phone, int position) {
        // A balance of 0 skips the crediting step in the overload below.
        return enterRoom(phone, position, 0);
    }

    /** As enterRoom, for a user whose account already holds that balance when they sign in. */
    public static ActivityController<RoomMainActivity> enterRoom(String phone, int position, double balance) {
        // Only a positive balance is credited; the account for that phone is made on the backend
        // first, by logging in with a code from sendSmsCode, so the credit is in place before the
        // app signs in.
        if (balance > 0) {
            State state = AppDriver.backend().state;
            state.credit(state.loginByPhone(phone, state.sendSmsCode(phone)), balance, "2");
        }
        MainActivity main = AppDriver.signIn(phone);
        // The casts assume the home tab holds a HomeFragment whose first child fragment is the
        // HotFragment; any other arrangement fails here with a ClassCastException.
        HotFragment hot = (HotFragment) ((HomeFragment) main.fragments[MainActivity.TAB_HOME]).fragments.get(0);
        // Waits until the adapter exists and holds more than position items, so position is a
        // valid index.
        AppDriver.runUntil(() -> hot.lotteryAdapter != null && hot.lotteryAdapter.items.size() > position,
                "the hot rooms");
        RecyclerView list = main.findViewById(R.id.recycler_lottery_live);
        // The adapter counts header rows before the items, so a room at position 2 behind one
        // header sits in row 3.
        int row = position + hot.lotteryAdapter.getHeaderLayoutCount();
        // RecyclerView keeps holders only for rows it has laid out, so it scrolls there and waits
        // for the holder before tapping.
        list.scrollToPosition(row);
        AppDriver.runUntil(() -> list.findViewHolderForAdapterPosition(row) != null, "the room's row");
        Tap.on(list.findViewHolderForAdapterPosition(row).itemView);
        // A one-slot array lets the polled lambda hand the Intent out, because locals that a
        // lambda captures must be effectively final.
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> {
            // Each call takes the next started Intent off Robolectric's record, so activities
            // started before the room are passed over and dropped.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && RoomMainActivity.class.getName().equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        }, "the room screen");
        // Robolectric records started activities without launching them, so the room is built from
        // the caught Intent, and setup brings it up to resumed.
        ActivityController<RoomMainActivity> controller = Robolectric.buildActivity(RoomMainActivity.class, next[0])
                .setup();
        RoomMainActivity room = controller.get();
        // A room id of 0 means the info has not loaded; the other helpers read the id and group id
        // from this same roomInfo.
        AppDriver.runUntil(() -> room.roomInfo.getData().getRoom_id() != 0, "the room's info");
        return controller;
    }

    /**
     * Another viewer (signed in on their own phone) says that in the room through the server, once this app has
     * joined the room's IM group; the server tells the group.
     */
    public static State.Account otherViewerSays(RoomMainActivity room, String phone, String text) {
        // The text goes into the JSON unescaped, so it must hold no double quote or backslash.
        return otherViewerCalls(room, phone, "/live-ns/deal/group_msg", "\"msg\":\"" + text + "\"");
    }

    /**
     * Another viewer's call to the server about this room (the room id and those JSON members), once this app has
     * joined the room's IM group.
     */
    public static State.Account otherViewerCalls(RoomMainActivity room, String phone, String path, String members) {
        State state = AppDriver.backend().state;
        // The second viewer signs in on the backend directly, never through the app, and gets its
        // own token, which is sent below as the token header.
        State.Account other = state.loginByPhone(phone, state.sendSmsCode(phone));
        int roomId = room.roomInfo.getData().getRoom_id();
        // Waiting for the IM group join keeps the server's group message from going out before
        // this app can receive it.
        AppDriver.runUntil(() -> V2TIMManager.getInstance().isJoined(room.roomInfo.getData().getGroup_id()),
                "the room's IM group");
        try {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port()
                    + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.setRequestProperty("token", other.token);
            try (OutputStream out = http.getOutputStream()) {
                // With room id 7 and members "msg":"hi", the body is {"room_id":7,"msg":"hi"};
                // members must be valid JSON members with no leading comma.
                out.write(("{\"room_id\":" + roomId + "," + members + "}").getBytes(StandardCharsets.UTF_8));
            }
            // Reading the reply waits for the call to finish; an error status makes getInputStream
            // throw an IOException, which fails the test as an AssertionError.
            http.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return other;
    }

    /** The row of the room's chat list showing that text, once it shows. */
    public static RecyclerView.ViewHolder chatRow(RoomMainActivity room, String text) {
        List<?> messages = room.chatView.adapter.messages;
        int[] row = {-1};
        AppDriver.runUntil(() -> {
            // The loop does not stop at a match, so when a text repeats, the last matching row is
            // chosen.
            for (int i = 0; i < messages.size(); i++) {
                if (text.equals(((BaseMessage) messages.get(i)).getText())) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        }, "\"" + text + "\" in the chat");
        // The chat list may not have laid out that row yet, so it scrolls there and waits for its
        // holder.
        room.chatView.messageList.scrollToPosition(row[0]);
        AppDriver.runUntil(() -> room.chatView.messageList.findViewHolderForAdapterPosition(row[0]) != null,
                "the chat row");
        return room.chatView.messageList.findViewHolderForAdapterPosition(row[0]);
    }

    /** Closes what the room shows (as the user does before leaving), then the room. */
    public static void leave(ActivityController<RoomMainActivity> room) {
        // A null controller does nothing, so teardown can call this even when enterRoom failed
        // before returning one.
        if (room != null) {
            // Dialogs still showing are dismissed and the main looper idled, so their dismissal
            // runs before the room goes through pause, stop and destroy.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            room.pause().stop().destroy();
        }
    }

    /** The dialog shown last, once it shows. */
    public static Dialog shownDialog() {
        // The latest dialog can be an earlier one already closed, so it waits until the latest one
        // is showing.
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(),
                "a dialog");
        return ShadowDialog.getLatestDialog();
    }

    /** The first visible TextView under root showing exactly that text (null when none). */
    public static TextView findText(View root, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree from the search.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly; children are searched depth first, in order, so the
        // earliest match in the tree wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user does: on the nearest view that takes clicks. */
    public static void tapText(View root, String text) {
        AppDriver.runUntil(() -> findText(root, text) != null, "\"" + text + "\" on screen");
        View view = findText(root, text);
        // Climbs from the text to its first clickable ancestor; if none is clickable, the top view
        // reached is handed to Tap.on, which rejects it.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Tap.on(view);
    }

    /** The text of the last toast, whether the app set its text, gave it its own TextView or a view holding one. */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        // A toast view holding a TextView with the id android.R.id.message gives that text; other
        // toasts fall back to the text Robolectric recorded.
        if (toast != null && toast.getView() != null && toast.getView().findViewById(android.R.id.message) != null) {
            return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
