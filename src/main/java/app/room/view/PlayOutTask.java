/*
 * Delayed task that plays a room widget out, chosen by type. Type 0 treats the layout as a gift
 * play view, clears its playing flag and calls playOut. Any other type treats it as a pop message
 * view and slides it across the screen with an 8000 ms linear animation, stored in the view's
 * dismissTask. The layout must be the subclass matching the type, or the cast throws
 * ClassCastException.
 */
package app.room.view;

import android.widget.LinearLayout;

import app.animation2.AnimatorBuilder;
import app.ui.wrapper.BaseRunnable;
import app.util.DensityUtils;
import ui.gift.animation.PopMsgAnimatorListener;

import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;
import com.quanelin.myframe.ui.widget.room.RoomPopMsgViewC;

public final class PlayOutTask extends BaseRunnable {
  public final int type;
   public final LinearLayout layout;


    public PlayOutTask(LinearLayout layout, int type) {
        super();
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                RoomGiftPlayViewC roomGiftPlayViewC =(RoomGiftPlayViewC) this.layout;
                roomGiftPlayViewC.playing = false;
                roomGiftPlayViewC.playOut();
                break;

            default:
                RoomPopMsgViewC roomPopMsgViewC =(RoomPopMsgViewC) this.layout;
                int endX = RoomPopMsgViewC.defaultSize;
                int startX = DensityUtils.getScreenWidth();

                // Start just past the right edge; with a 1080 screen width and defaultSize 20,
                // startX is 1100.
                startX  = startX + RoomPopMsgViewC.defaultSize;
                // End left of the screen by the view's height plus defaultSize; a height of 300
                // gives endX = -320, so the offset is 1420 in total.
                endX = -DensityUtils.getViewHeight(roomPopMsgViewC) -  RoomPopMsgViewC.defaultSize;
                (roomPopMsgViewC.dismissTask = (new AnimatorBuilder(roomPopMsgViewC)).translateRelative(new float[] {(float)startX, (float)endX}).setDuration(8000L).setLinearInterpolator().addListener(new PopMsgAnimatorListener(roomPopMsgViewC, 2))).start();
        }

    }
}
