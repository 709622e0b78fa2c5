package room.ui;

import android.view.View;

/**
 * Uses only the content text set up by the base class.
 */
public final class SimpleViewHolder extends BaseRoomViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
