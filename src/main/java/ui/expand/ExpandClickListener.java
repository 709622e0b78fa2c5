/*
 * Handles a tap on a follow row's arrow by starting one of two animations on the image and moving
 * WatchAdapter's selectedPosition. Because selectedPosition is a single int, at most one row
 * counts as selected. In mode 0 the selection change is handed to an ExpandAnimationListener and
 * happens when the animation ends; in other modes it is made at once.
 */
package ui.expand;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.adapter3.WatchAdapter;
import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;

public final class ExpandClickListener implements View.OnClickListener {
    // 0: change the selection once the animation ends, otherwise change it right away
    public final int mode;
    public final ItemAdapter adapter;
    public final FollowViewHolder holder;
    public final ImageView imageView;
    public final Animation expandAnimation;
    public final Animation collapseAnimation;

    public ExpandClickListener(ItemAdapter adapter, FollowViewHolder holder, ImageView imageView, Animation expandAnimation, Animation collapseAnimation, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.imageView = imageView;
        this.expandAnimation = expandAnimation;
        this.collapseAnimation = collapseAnimation;
    }

    @Override
    public void onClick(View view) {
        // The stored ItemAdapter must really be a WatchAdapter, since selectedPosition lives
        // there; any other type throws ClassCastException on the first tap.
        WatchAdapter adapter = (WatchAdapter) this.adapter;
        switch (mode) {
            case 0:
                // Tapping the row that is already selected plays expandAnimation and later clears
                // the selection. Tapping any other row plays collapseAnimation and later selects
                // this row.
                if (adapter.selectedPosition == holder.getAbsoluteAdapterPosition()) {
                    imageView.startAnimation(expandAnimation);
                    expandAnimation.setAnimationListener(new ExpandAnimationListener(adapter, holder, imageView, 0));
                } else {
                    imageView.startAnimation(collapseAnimation);
                    collapseAnimation.setAnimationListener(new ExpandAnimationListener(adapter, holder, imageView, 1));
                }
                break;
            default:
                if (adapter.selectedPosition == holder.getAbsoluteAdapterPosition()) {
                    imageView.startAnimation(expandAnimation);
                    adapter.selectedPosition = -1;
                    adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                } else {
                    imageView.startAnimation(collapseAnimation);
                    // The old position is kept so that row is redrawn too: selecting row 4 while
                    // row 1 was selected refreshes rows 1 and 4.
                    int temp = adapter.selectedPosition;
                    adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                    adapter.notifyItemChanged(temp);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                }
                break;
        }
    }
}
