/*
 * Image row holder that also looks up the layout's ll_View container.
 */
package room.ui;

import android.view.View;

import xazqcu.vlehgz.ioxfay.R;

public final class ImageViewHolder extends BaseRoomViewHolder {
    public final View llView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        this.llView = findView(R.id.ll_View);
    }
}
