/*
 * Holds the room's gift playback area. initViews applies the configuration and finds two
 * RoomGiftPlayViewC views from view_room_gift_play, then collects them in playViews. It also
 * prepares an empty pendingGifts list and a DelayHandler. Detaching from the window cancels all
 * delayed work on that handler.
 */
package app.room.view;

import android.content.Context;

import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;

import java.util.ArrayList;

import chat.MsgPlayer;

import app.handler.DelayHandler;
import base.ActivityHolder;
import app.util2.ErrorUtils;

import xazqcu.vlehgz.ioxfay.R;

public final class GiftPlayLayout extends ActivityHolder {
    public RoomGiftPlayViewC playView0;
    public RoomGiftPlayViewC playView1;
    public ArrayList<MsgPlayer> playViews;
    public ArrayList<app.gift.PendingGift> pendingGifts;
    public DelayHandler player;
    
    public GiftPlayLayout(Context context) {
        super(context);
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // player is only created in initViews, so initViews must have run before the view is
        // detached.
        player.cancelAll();
    }
    
    @Override
    public void initViews() {
        ErrorUtils.applyConfiguration(getContext(), getContext().getResources().getConfiguration());
        playView0 = (RoomGiftPlayViewC) findViewById(R.id.view_gift_play0);
        playView1 = (RoomGiftPlayViewC) findViewById(R.id.view_gift_play1);
        playViews = new ArrayList();
        pendingGifts = new ArrayList();
        player = new DelayHandler();
        playViews.add(playView0);
        playViews.add(playView1);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.view_room_gift_play;
    }
}
