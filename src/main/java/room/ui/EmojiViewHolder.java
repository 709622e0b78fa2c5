/*
 * Emoji row holder that also looks up the layout's ll_View container.
 */
package room.ui;

import android.view.View;

import xazqcu.vlehgz.ioxfay.R;

public final class EmojiViewHolder extends BaseRoomViewHolder {
    public final View llView;
    public EmojiViewHolder(View itemView) {
        super(itemView);
        this.llView = findView(R.id.ll_View);
    }
}
