/*
 * A Runnable whose kind picks one action on a RoomMainActivity: refresh the list adapter, pause
 * the player, or restore the room. Any other kind sends empty message 0 to the activity's handler.
 */
package app.room.callback;

import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

public final  class RoomMainRunnable   implements  Runnable {
    public final int  kind;
    public final RoomMainActivity activity;

    public RoomMainRunnable(RoomMainActivity activity,int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final  void run() {
        switch (this.kind){
            case 0:
                this.activity.adapter.notifyDataSetChanged();
            break;
            case 1:
                // Pauses the player: it stays prepared but does not play.
                this.activity.player.setPlayWhenReady(false);
                break;
            case 2:
                ClearScreenLayout clearScreenLayout = RoomMainActivity.clearScreenLayout;
                this.activity.restoreRoom();
                break;
            // Any kind above 2, or below 0, lands here.
            default:
                this.activity.handler.sendEmptyMessage(0);
        }
    }


}
