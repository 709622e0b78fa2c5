/*
 * Reacts to the end of the arrow animation that ExpandClickListener starts, by updating
 * WatchAdapter's single selectedPosition and swapping the arrow icon. The mode fixed at
 * construction chooses between clearing the selection and moving it to the holder's row. Only
 * onAnimationEnd does any work; the start and repeat callbacks do nothing.
 */
package ui.expand;

import android.view.animation.Animation;
import android.widget.ImageView;

import app.adapter3.WatchAdapter;
import app.follow.list.FollowViewHolder;

import xazqcu.vlehgz.ioxfay.R;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    // 0: clear the selection, otherwise select the holder's position
    public final int mode;
    public final WatchAdapter adapter;
    public final FollowViewHolder holder;
    public final ImageView imageView;

    public ExpandAnimationListener(WatchAdapter adapter, FollowViewHolder holder, ImageView imageView, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Mode 0 sets selectedPosition to -1 and redraws only this row. Any other mode moves the
        // selection here and redraws both the old and the new row, so a move from 2 to 5 refreshes
        // rows 2 and 5.
        switch (mode) {
            case 0:
                adapter.selectedPosition = -1;
                adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                imageView.setImageResource(R.mipmap.drop_plus);
                break;
            default:
                int temp = adapter.selectedPosition;
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.notifyItemChanged(temp);
                adapter.notifyItemChanged(adapter.selectedPosition);
                imageView.setImageResource(R.mipmap.drop_minus);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
