/*
 * Builds a page indicator for a gift-sending view: this PagerAdapter subclass keeps a parent group
 * and an int kind, and createIndicator makes an IndicatorView styled from the group's activity.
 * Both kinds set identical drawables and sizes; they differ only in the view class the group is
 * cast to.
 */
package app.indicator;

import android.view.ViewGroup;

import adapter.PagerAdapter;
import xazqcu.vlehgz.ioxfay.R;
import app.room.view.RoomSendGiftView;
import app.room.view.SendGiftView;
import app.util.DensityUtils;
import widget.IndicatorConfig;
import widget.IndicatorView;

public final class IndicatorCreator extends PagerAdapter {

    public final int index;

    public final ViewGroup group;

    public IndicatorCreator(ViewGroup group, int index) {
        // Only createIndicator reads index: 1 requires a RoomSendGiftView group and any other
        // value a SendGiftView, or the cast throws ClassCastException.
        this.index = index;
        this.group = group;
    }

    // The index selects which kind of view the group is.
    public final IndicatorView createIndicator() {
        switch (this.index) {
            case 1: {
                final IndicatorView view = new IndicatorView(((RoomSendGiftView) group).getActivity());

                final IndicatorConfig config = new IndicatorConfig(((RoomSendGiftView) group).getActivity());
                // Gray circle when unselected, white rectangle when selected; sizes are dp
                // converted to pixels: 5 dp items, 15 dp apart, with 5 dp left, right and top
                // margins.
                config.unselectedRes = R.drawable.ic_pager_indicator_gray_circle;
                config.selectedRes = R.drawable.ic_pager_indicator_white_rect;
                config.itemWidth = DensityUtils.dpToPx(5F);
                config.itemSpacing = DensityUtils.dpToPx(15F);
                config.marginLeft = DensityUtils.dpToPx(5F);
                config.marginRight = DensityUtils.dpToPx(5F);
                config.marginTop = DensityUtils.dpToPx(5F);
                view.setIndicatorConfig(config);
                return view;
            }
            default: {
                // Index 0, which IndicatorLayout passes, lands here.
                final IndicatorView view = new IndicatorView(((SendGiftView) group).getActivity());

                final IndicatorConfig config = new IndicatorConfig(((SendGiftView) group).getActivity());
                config.unselectedRes = R.drawable.ic_pager_indicator_gray_circle;
                config.selectedRes = R.drawable.ic_pager_indicator_white_rect;
                config.itemWidth = DensityUtils.dpToPx(5F);
                config.itemSpacing = DensityUtils.dpToPx(15F);
                config.marginLeft = DensityUtils.dpToPx(5F);
                config.marginRight = DensityUtils.dpToPx(5F);
                config.marginTop = DensityUtils.dpToPx(5F);
                view.setIndicatorConfig(config);
                return view;
            }
        }
    }

}
