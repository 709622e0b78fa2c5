/*
 * Shows queued messages in two pop-up slots found in its layout: initViews collects both slots
 * into a list, and dispatchMessages hands the head of the queue to each slot that is not already
 * showing.
 */
package app.room.view;

import android.content.Context;

import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;

import java.util.ArrayList;
import java.util.LinkedList;

import app.live.message.SvgaLoader;
import app.util2.ErrorUtils;
import xazqcu.vlehgz.ioxfay.R;

public final class PopMsgView extends BaseCustomView {

    public RoomPopMsgViewC popMsgView0;
    public RoomPopMsgViewC popMsgView1;
    public ArrayList popMsgViews;

    public PopMsgView(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_room_pop_msg;
    }

    @Override
    public final void dispatchMessages(LinkedList messageList) {
        // Slots are tried in list order, so slot 0 takes the first message.
        for (RoomPopMsgViewC view : (ArrayList<RoomPopMsgViewC>) popMsgViews) {
            if (!view.showing) {
                // poll removes the message it returns, so each message reaches one slot; once the
                // list is empty, poll returns null and that null goes to showMessage.
                SvgaLoader msg = (SvgaLoader) messageList.poll();
                view.showMessage(msg);
            }
        }
    }

    @Override
    public final void initViews() {
        ErrorUtils.updateConfiguration(getContext(), getContext()
                .getResources().getConfiguration());
        popMsgView0 = (RoomPopMsgViewC) findViewById(R.id.view_pop_msg0);
        popMsgView1 = (RoomPopMsgViewC) findViewById(R.id.view_pop_msg1);
        popMsgViews = new ArrayList();
        popMsgViews.add(popMsgView0);
        popMsgViews.add(popMsgView1);
    }

    @Override
    public long getLooperPeriod() {
        return 500;
    }

}
