/*
 * Holds a row inflated from item_room_main for RoomMainAdapter and looks up its mRootView when
 * constructed; that view must be a RelativeLayout.
 */
package ui.lottery;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import xazqcu.vlehgz.ioxfay.R;

public final class RootViewHolder extends RecyclerView.ViewHolder {

    public RootViewHolder(@NonNull View itemView) {
        super(itemView);
        RelativeLayout mRootView = (RelativeLayout) itemView.findViewById(R.id.mRootView);
    }
}
