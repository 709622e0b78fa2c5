/*
 * Room chat row holder that also looks up the ll_View container.
 */
package room.ui;

import android.view.View;

import xazqcu.vlehgz.ioxfay.R;

public final class ChatViewHolder extends BaseRoomViewHolder {
    public final View llView;

    public ChatViewHolder(View itemView) {
        super(itemView);
        this.llView = findView(R.id.ll_View);
    }
}
