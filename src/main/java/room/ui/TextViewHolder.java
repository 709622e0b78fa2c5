package room.ui;

import android.view.View;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Text row; adds the ll_View container to the shared content text.
 */
public final class TextViewHolder extends BaseRoomViewHolder {
    public final View llView;

    public TextViewHolder(View itemView) {
        super(itemView);
        this.llView = findView(R.id.ll_View);
    }
}
