/*
 * Lists ChooseItem rows showing each item's info and odds, and keeps a running list of the items
 * toggled on. Setting selectedId to an item's id makes the next bind of that row flip its
 * selection, restyle it and update selected. Other selected rows only get the highlighted style
 * again.
 */
package app.ui.multiadapter;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import bean.ChooseItem;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;

import xazqcu.vlehgz.ioxfay.R;

public final class LotterySelectAdapter extends ItemAdapter {

    public final Context context;
    /**
     * Holds the ChooseItem objects currently toggled on, in the order they were added.
     */
    public final ArrayList selected;
    /**
     * The id of the row to toggle on its next bind; convert resets it to empty once it has been
     * used.
     */
    public String selectedId ="";

    public LotterySelectAdapter(FragmentActivity fragment, List data) {

        super(data, R.layout.item_choose_lottery);
        this.selected = new ArrayList();
        this.context = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only at the same position.
        return position;
    }

    @Override
    public final void convert(FollowViewHolder holder, Object data) {
        ChooseItem item = (ChooseItem) data;
        holder.setText2(R.id.lottery, item.getInfo());
        holder.setText2(R.id.money, item.getOdds());
        TextView tvLottery = holder.getView(R.id.lottery);

        // Binding toggles the state once. The first bind of the row whose id equals selectedId flips
        // isselect and adds the item to, or removes it from, selected, then clears selectedId so a
        // later bind keeps the change.
        if (selectedId.equals(item.getId())) {
            selectedId = "";
            if (item.isIsselect()) {
                tvLottery.setBackground(context.getResources().getDrawable(R.drawable.mine_bg));
                tvLottery.setTextColor(context.getResources().getColor(R.color.black));
                item.setIsselect(false);
                String id = item.getId();
                // Removes only the first entry with a matching id.
                if (selected.size() > 0) {
                    for (int i = 0; i < selected.size(); i++) {
                        if (id.equals(((ChooseItem) selected.get(i)).getId())) {
                            selected.remove(i);
                            break;
                        }
                    }
                }
            } else {
                tvLottery.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_login));
                tvLottery.setTextColor(context.getResources().getColor(R.color.white));
                item.setIsselect(true);
                selected.add(item);
            }
        } else if (item.isIsselect()) {
            tvLottery.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_login));
            tvLottery.setTextColor(context.getResources().getColor(R.color.white));
        }
    }
}
