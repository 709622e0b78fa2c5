/*
 * Adapts one list to one of three row kinds, chosen once per adapter by viewType. Type 0 shows a
 * card image picked from a PositionSelection's draw type, with a background visible only while
 * that item is selected. Other types show an expandable row with a title, content and a dropdown
 * arrow, taken from a String or a TextItem. selectedPosition names the single expanded row, or -1
 * for none, and each bind compares the holder's absolute position with it. clearSelection
 * collapses that row by resetting the index and rebinding the row.
 */
package app.adapter3;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import content.TextItem;

import app.room.callback.ClickHandler;

import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;

import app.lottery.model.PositionSelection;

import ui.expand.ExpandClickListener;

import xazqcu.vlehgz.ioxfay.R;

public final class WatchAdapter extends ItemAdapter {

    /**
     * Fixed at construction; convert casts each item to PositionSelection for 0, String for 1 and
     * TextItem for any other value, so a list holding another type fails with ClassCastException.
     */
    public final int viewType;

    //记录默认展开项
    public int selectedPosition;

    /**
     * Uses the watches card layout with view type 0; selectedPosition starts at 0, though the card
     * binding path never reads it.
     */
    public WatchAdapter(List mDatas) {
        super(mDatas, R.layout.item_watches_layout);
        viewType = 0;
        selectedPosition = 0;
    }

    public WatchAdapter(int layoutId, int viewType, List list) {
        super(list, layoutId);
        this.viewType = viewType;
        // -1 means no row is expanded, so every row binds collapsed until selectedPosition is set
        // to a row index.
        this.selectedPosition = -1;
    }

    @Override
    public final void convert(FollowViewHolder holder, Object data) {
        switch (viewType) {
            case 0:
                setBinding(holder, (PositionSelection) data);
                break;
            case 1:
                setBindHolder(holder, (String) data);
                break;
            default:
                setOnBindViewHolder(holder, (TextItem) data);
                break;
        }
    }

    private void setBinding(FollowViewHolder holder, PositionSelection data) {
        ImageView imageView = holder.getView(R.id.card_img);
        ImageView card_img_bg = holder.getView(R.id.card_img_bg);

        // INVISIBLE rather than GONE keeps the background's space, so toggling selection does not
        // shift the card layout.
        if (!data.getSelect()) {
            card_img_bg.setVisibility(View.INVISIBLE);
        } else {
            card_img_bg.setVisibility(View.VISIBLE);
        }

        // A new handler is attached on each bind, so a recycled view acts on the item it currently
        // shows.
        holder.getView(R.id.itemID).setOnClickListener(new ClickHandler(3, this, data));

        int select_image;
        // Draw types 1 to 4 each map to their own image; any other value, such as 0 or 7, falls
        // back to card_minor.
        switch (data.getDrawType()) {
            case 1:
                select_image = R.mipmap.card_superior;
                break;
            case 2:
                select_image = R.mipmap.card_greater;
                break;
            case 3:
                select_image = R.mipmap.card_grand;
                break;
            case 4:
                select_image = R.mipmap.card_major;
                break;
            default:
                select_image = R.mipmap.card_minor;
                break;
        }
        imageView.setImageResource(select_image);
    }

    //增加点击效果
    private void setBindHolder(final FollowViewHolder holder, String mData) {
        LinearLayout layout_down = holder.getView(R.id.layout_down);
        LinearLayout layout_up = holder.getView(R.id.layout_up);
        final ImageView img = holder.getView(R.id.dropdownBtn);

        // Both rotations are loaded fresh on each bind and passed, with the arrow, to the click
        // listener set below.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_open);
        Animation rep_animation = AnimationUtils.loadAnimation(context, R.anim.rotate_close);
        // 防止动画结束后回到初始状态
        animation.setFillAfter(true);
        rep_animation.setFillAfter(true);
        // 判断当前应该是否展开item
        if (holder.getAbsoluteAdapterPosition() == selectedPosition) {
            layout_down.setVisibility(View.VISIBLE);
        } else { //未展开则隐藏，并且判断上次选择项是否需要播放旋转动画
            layout_down.setVisibility(View.GONE);
            // Runs for every collapsed row being bound while any row is expanded, not only for the
            // row that was open before; with -1 no rotation plays.
            if (selectedPosition != -1)
                img.startAnimation(rep_animation);
        }

        // The title shows the row's absolute position, e.g. the fourth row reads "Title 3".
        holder.setText2(R.id.title1, "Title " + holder.getAbsoluteAdapterPosition()); //位置
        holder.setText2(R.id.content1, mData);

        //每个项目点击显示的内容设置为点击项目监听
        layout_up.setOnClickListener(new ExpandClickListener(this, holder, img, rep_animation, animation, 0));
    }

    /**
     * Same expand flow as setBindHolder, but title and content come from the TextItem and the
     * listener gets 1 instead of 0.
     */
    private void setOnBindViewHolder(final FollowViewHolder holder, TextItem textItem) {
        LinearLayout layout_down = holder.getView(R.id.layout_down);
        LinearLayout layout_up = holder.getView(R.id.layout_up);
        final ImageView img = holder.getView(R.id.dropdownBtn);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_open);
        Animation rep_animation = AnimationUtils.loadAnimation(context, R.anim.rotate_close);
        // 防止动画结束后回到初始状态
        animation.setFillAfter(true);
        rep_animation.setFillAfter(true);
        // 判断当前应该是否展开item
        if (holder.getAbsoluteAdapterPosition() == selectedPosition) {
            layout_down.setVisibility(View.VISIBLE);
        } else { //未展开则隐藏，并且判断上次选择项是否需要播放旋转动画
            layout_down.setVisibility(View.GONE);
            if (selectedPosition != -1)
                img.startAnimation(rep_animation);
        }
        holder.setText2(R.id.title1, textItem.getTitle());
        holder.setText2(R.id.content1, textItem.getContent());

        //每个项目点击显示的内容设置为点击项目监听  控制是否展开
        layout_up.setOnClickListener(
                new ExpandClickListener(this, holder, img, rep_animation, animation, 1));
    }

    // 清空前一个展开项
    public void clearSelection() {
        switch (viewType) {
            case 1: {
                // The old index is kept so that row is rebound under the new -1 value; e.g. old 3
                // makes row 3 hide layout_down without playing the close rotation.
                int old = selectedPosition;
                selectedPosition = -1;
                notifyItemChanged(old);
                notifyItemChanged(selectedPosition);
                break;
            }
            default: {
                //清除前一个选择的内容
                int old = selectedPosition;
                selectedPosition = -1;
                notifyItemChanged(old);
                notifyItemChanged(selectedPosition);
                break;
            }
        }
    }
}
