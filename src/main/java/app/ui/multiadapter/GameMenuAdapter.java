/*
 * Binds RecyclerView rows in one of three ways, chosen by the constructor and recorded in mode as
 * 0, 1 or 2. Each mode keeps different objects in the shared untyped fields imageOption, source
 * and extra, so every override branches on mode before casting them, and a cast made in the wrong
 * mode throws ClassCastException. Mode 0 binds GameItem rows and picks a layout per view type from
 * a SparseIntArray. Mode 1 binds ImageConfig cards that show their front or back face according to
 * isOpen, and selectItem can restyle them. Mode 2 binds LotteryItem rows and turns the last row
 * into a fixed entry.
 */
package app.ui.multiadapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.quanelin.myframe.MyApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bean.GameItem;
import bean.LotteryItem;

import image.MessageNoticeView;

import click.SvgaLoader;

import app.adapter3.Tag;
import app.follow.list.FollowViewHolder;
import app.follow.list.ItemAdapter;
import app.network2.ImageConfig;

import image.ImageLoader;

import xazqcu.vlehgz.ioxfay.R;

public final class GameMenuAdapter extends ItemAdapter {

    /**
     * In modes 0 and 1 this is a Boolean; in mode 0, true picks the square placeholder for icons
     * outside types 0, 2 and 6. In mode 2 it is a 150 by 150 MessageNoticeView passed as the image
     * load options.
     */
    public Object imageOption;
    /**
     * Set once by the constructor; getItemCount, convert, onCreateDefaultViewHolder and
     * getDefaultItemViewType all branch on it.
     */
    public final int mode;
    /**
     * In mode 0 this is a WeakReference to a Context, in mode 1 the Tag, and in mode 2 the same
     * list as the adapter's data, whose size locates the last row.
     */
    public final Object source;
    /**
     * In mode 0 this is the view type to layout SparseIntArray filled by setLayoutForType. In
     * modes 1 and 2 it is the Context or activity used for resources and image loading.
     */
    public Object extra;

    /**
     * Passes layout 0 to the base because mode 0 inflates its layout per view type in
     * onCreateDefaultViewHolder. Types 0, 2 and 6 map to the game layout and types 1, 3, 4, 5 and
     * 7 to the lottery menu layout.
     */
    public GameMenuAdapter(List data, WeakReference context) {
        super(data, 0);
        this.mode = 0;
        this.imageOption = false;
        source = context;
        setLayoutForType(0, R.layout.item_game_remen);
        setLayoutForType(1, R.layout.item_lottery_menu);
        setLayoutForType(2, R.layout.item_game_remen);
        setLayoutForType(3, R.layout.item_lottery_menu);
        setLayoutForType(4, R.layout.item_lottery_menu);
        setLayoutForType(5, R.layout.item_lottery_menu);
        setLayoutForType(6, R.layout.item_game_remen);
        setLayoutForType(7, R.layout.item_lottery_menu);
    }

    public GameMenuAdapter(Context context, ArrayList list, Tag type) {
        super(list, R.layout.list_item);
        this.mode = 1;
        this.imageOption = false;
        this.extra = context;
        source = type;
    }

    /**
     * The list is kept both as data and as source, so the last-row check in convert measures the
     * same list that is bound.
     */
    public GameMenuAdapter(FragmentActivity fragment, List list) {
        super(list, R.layout.item_lottery_menu_hot);
        this.mode = 2;
        this.imageOption = (MessageNoticeView) new MessageNoticeView()
                .setSize(150, 150);
        this.extra = fragment;
        source = list;
    }

    @Override
    public int getItemCount() {
        // Mode 2 falls into default and uses the base count, as mode 0 does; mode 1 counts the
        // data list directly.
        switch (mode) {
            default:
            case 0:
                return super.getItemCount();
            case 1:
                return data.size();
        }
    }

    @Override
    public final void convert(FollowViewHolder holder, Object data) {
        switch (mode) {
            case 0: {
                GameItem item = (GameItem) data;
                ImageView iv = holder.getView(R.id.item_iv);
                holder.setText2(R.id.item_name, item.getName());
                int type = holder.getItemViewType();
                WeakReference<Context> weak = (WeakReference<Context>) source;
                Context context = weak.get();
                // When the weak reference has been cleared, the image load is skipped, but the
                // alpha below is still applied.
                if (context != null) {
                    // Banner types 0, 2 and 6 load the edition icon with the game_bg1 and
                    // placeholder_circle resources; the other types load the plain icon.
                    if (type == 0 || type == 6 || type == 2) {
                        ImageLoader.load(context, item.getEdition_icon(), iv,
                                R.mipmap.game_bg1, R.mipmap.placeholder_circle);
                    } else {
                        if ((Boolean) imageOption) {
                            ImageLoader.load(context, item.getIcon(), iv,
                                    R.mipmap.rectangle, R.mipmap.placeholder_square2);
                        } else {
                            ImageLoader.load(context, item.getIcon(), iv,
                                    R.mipmap.rectangle, R.mipmap.placeholder_rectangle);
                        }
                    }
                }
                // Alpha is set in both branches because holders are reused, so a dimmed row must
                // not leave a later row dimmed.
                int iswh = item.getIs_wh();
                if (iswh == 1) {
                    iv.setAlpha(0.3f);
                } else {
                    iv.setAlpha(1f);
                }
                return;
            }
            case 1: {
                ImageConfig liveConfig = (ImageConfig) data;
                // indexOf returns the first equal element, so if two equal configs are in the
                // list, both rows report the first one's index to the click listener.
                int pos = this.data.indexOf(liveConfig);
                ImageView fl_CardFront = holder.getView(R.id.item_image);
                ImageView fl_CardBack = holder.getView(R.id.item_image_back);
                fl_CardFront.setImageResource(liveConfig.getImageResourceId());
                fl_CardBack.setImageResource(liveConfig.getImageBackgroundId());
                boolean isOpen = liveConfig.isOpen();
                // Exactly one face is visible at a time: a closed card shows its front and an open
                // card shows its back.
                if (!isOpen) {
                    fl_CardBack.setVisibility(View.INVISIBLE);
                    fl_CardFront.setVisibility(View.VISIBLE);
                } else {
                    fl_CardBack.setVisibility(View.VISIBLE);
                    fl_CardFront.setVisibility(View.INVISIBLE);
                }
                // A new listener is built on every bind, carrying this card's index, the value 3
                // and this adapter.
                fl_CardBack.setOnClickListener(new SvgaLoader(pos, 3, this));
                return;
            }
            default: {
                LotteryItem item = (LotteryItem) data;
                ImageView iv = holder.getView(R.id.item_iv);
                // The row at the list's final index shows ic_more and the gd string in place of
                // the item's icon and name; for a list of 5, that is position 4.
                if (holder.getAbsoluteAdapterPosition() == ((List) source).size() - 1) {
                    Log.d("kai-lott", "--");
                    Log.d("kai-lott", "lot:" + item.getId());
                    Log.d("kai-lott", "kind:" + item.getKind_id());
                    Log.d("kai-lott", "name:" + item.getName());
                    Log.d("kai-lott", "--");
                    iv.setImageResource(R.mipmap.ic_more);
                    holder.setText2(R.id.item_name, ((Context) extra).getResources().getString(R.string.gd));
                } else {
                    Log.d("kai-lott", "--");
                    Log.d("kai-lott", "lot:" + item.getId());
                    Log.d("kai-lott", "kind:" + item.getKind_id());
                    Log.d("kai-lott", "name:" + item.getName());
                    Log.d("kai-lott", "--");
                    String youmengKey = MyApplication.youmengKey;
                    // Other rows load the edition icon with the 150 by 150 options object built in
                    // the mode 2 constructor, and make the name visible.
                    ImageLoader.loadWithOptions((Context) extra, item.getEdition_icon(), iv,
                            R.mipmap.game_bg1, (MessageNoticeView) imageOption);
                    holder.setViewVisible(R.id.item_name, true);
                    holder.setText2(R.id.item_name, item.getName());
                }
            }
            return;
        }
    }


    /**
     * Only valid in mode 1, where data holds ImageConfig objects. It swaps the card's back image,
     * and notifyItemChanged makes convert rebind that row with the new image.
     */
    public final void selectItem(int pos) {
        ((ImageConfig) data.get(pos)).setImageBackgroundId(R.mipmap.back_card_select);
        notifyItemChanged(pos);
    }

    @Override
    public FollowViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Modes 1 and 2 defer to the base holder creation; mode 0 inflates the layout registered
        // for the view type.
        switch (mode) {
            default:
            case 1:
            case 2:
                return super.onCreateDefaultViewHolder(parent, viewType);
            case 0:
                SparseIntArray array = (SparseIntArray) extra;
                // -404 when no layout was registered for the view type
                int layoutResId = array.get(viewType, -404);
                return createViewHolder(inflater.inflate(layoutResId, parent, false));
        }
    }

    /**
     * Creates the map on its first call, which the mode 0 constructor makes; calling it again for
     * the same type replaces that type's layout. It is usable only in mode 0, because in modes 1
     * and 2 extra holds a Context and the cast throws.
     */
    public final void setLayoutForType(int type, int id) {
        if ((SparseIntArray) extra == null) {
            extra = new SparseIntArray();
        }
        ((SparseIntArray) extra).put(type, id);
    }

    @Override
    public int getDefaultItemViewType(int position) {
        // Mode 0 uses GameItem.getItemType, which must be one of the registered types 0 to 7 to
        // find a layout. Any other object gets -255, which is not registered, so its lookup
        // returns -404. Modes 1 and 2 use the base type.
        switch (mode) {
            default:
            case 2:
                return super.getDefaultItemViewType(position);
            case 0: {
                Object data = this.data.get(position);
                if (data instanceof GameItem) {
                    GameItem item = (GameItem) data;
                    return item.getItemType();
                }
                return -255;
            }
        }
    }
}
