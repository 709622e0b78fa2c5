/*
 * Tells a RecyclerView grid how many columns each position spans, choosing one of three rules by
 * mode. The two Object fields are cast differently per mode, so the constructor arguments must
 * match the mode given. Mode 0 reads view types from an item adapter. Mode 1 widens the last item
 * of a list so it fills its row. Any other mode follows a fragment's game type and also sets the
 * menu adapter's imageOption flag as a side effect.
 */
package app.follow.list;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import app.ui.ListRecyclerView;
import app.ui.multiadapter.GameMenuAdapter;

public final class FollowSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Selects the rule in getSpanSize: 0, 1, or any other value for the game-menu rule.
     */
    public final int mode;
    /**
     * An ItemAdapter in mode 0, a ListRecyclerView in mode 1, and a GameFollowFragment otherwise.
     */
    public final Object adapter;
    /**
     * A GridLayoutManager in modes 0 and 1, and a GameMenuAdapter otherwise.
     */
    public final Object layoutManager;

    public FollowSpanSizeLookup(int mode, Object adapter, Object o) {
        this.mode = mode;
        this.adapter = adapter;
        this.layoutManager = o;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (mode) {
            case 0: {
                ItemAdapter adapter = (ItemAdapter)this.adapter;
                int itemType = adapter.getItemViewType(position);
                // 特殊条目占满整行
                return (itemType == 1365 ||
                        itemType == 273 ||
                        itemType == 819 ||
                        itemType == 546
                ) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
            }
            case 1: {
                ListRecyclerView listRecyclerView = (ListRecyclerView)this.adapter;
                int itemCount = listRecyclerView.adapter.getItemCount();
                GridLayoutManager layoutManager = (GridLayoutManager)this.layoutManager;
                int spanCount = layoutManager.getSpanCount();
                int mod = itemCount % spanCount;
                // Only the last position is widened. With 7 items and 3 spans, mod is 1, so
                // positions 0 to 5 get 1 and position 6 gets 3 - 1 + 1 = 3. With 8 items, mod is 2
                // and the last item gets 2, filling the row. When the count divides evenly, every
                // item gets 1.
                return (mod == 0 || position < itemCount - 1) ? 1 : spanCount - mod + 1;
            }
            default: {
                GameFollowFragment f = (GameFollowFragment)this.adapter;
                int type = f.gameType;
                GameMenuAdapter ma = (GameMenuAdapter)this.layoutManager;
                int spanCount0 = f.spanCount;
                int res;
                // For types 1 and 4, positions 0 and 1 fill the row with imageOption off. Later
                // items take half of the fragment's spanCount with imageOption on, for example 4
                // gives 2; the halving is integer division.
                if (type == 1 || type == 4) {
                    if (position != 0 && position != 1) {
                        ma.imageOption = true;
                        res = spanCount0 / 2;
                    } else {
                        ma.imageOption = false;
                        res = f.gridLayoutManager.getSpanCount();
                    }
                } else {
                    if (type == 0 || type == 2 || type == 6) {
                        res = f.spanSize;
                    } else {
                        // Type 5 works like types 1 and 4, except that only position 0 is full
                        // width.
                        if (type == 5) {
                            if (position == 0) {
                                ma.imageOption = false;
                                res = f.gridLayoutManager.getSpanCount();
                            } else {
                                ma.imageOption = true;
                                res = spanCount0 / 2;
                            }
                        } else {
                            // Any other game type fills the whole row.
                            res = f.gridLayoutManager.getSpanCount();
                        }
                    }
                }
                return res;
            }
        }
    }
}
