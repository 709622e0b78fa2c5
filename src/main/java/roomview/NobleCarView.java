/*
 * Wraps a single RoomCarsSVGAPlayViewC that fills its width. play reads the sender's nickname and
 * car name from an InfoMessage and passes them, with the car's URL from the message, to that
 * player.
 */
package roomview;

import android.content.Context;
import android.widget.FrameLayout;

import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayViewC;

import app.live.message.InfoMessage;
import app.live.message.UserInfo;

/** Plays the entrance car (mount) of a user entering the room, one car at a time. */
public final class NobleCarView extends FrameLayout {
    public final RoomCarsSVGAPlayViewC carsView;

    public NobleCarView(Context context) {
        super(context);
        carsView = new RoomCarsSVGAPlayViewC(context);
        addView(carsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void play(InfoMessage message) {
        UserInfo sender = message.getSender();
        // A missing sender gives an empty name and car, so the label is a single space. Otherwise
        // nickname A with car B gives "A B", and a null car name gives "A ".
        String name = sender == null ? "" : sender.getNick_name();
        String car = sender == null || sender.getNoble_car_name() == null ? "" : sender.getNoble_car_name();
        carsView.play(message.getNoble_car_url(), name + " " + car);
    }
}
