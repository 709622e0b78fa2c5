/*
 * RecyclerView adapter over a list whose layouts and binding come from DelegateInfo entries in the
 * ComponentRegistry behind delegateManager. A view type is a registry key: onCreateViewHolder
 * looks it up to inflate the layout and wires click and long-click handlers on the root, and
 * onBindViewHolder hands each item to a delegate's convert. At least one entry must be registered
 * before binding, as SingleTypeAdapter does in its constructor.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.collection.ComponentRegistry;

import app.audio.ui.AudioSinkDelegate;
import app.follow.list.ViewHolderLongClickListener;
import app.ui.support.ItemClickHandler;
import app.ui2.ItemViewHolder;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List data;

    public final AudioSinkDelegate delegateManager;
    public OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        delegateManager = new AudioSinkDelegate(1);
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final int getItemViewType(int position) {

        // 若没有多余代理类，直接返回
        if (((ComponentRegistry) delegateManager.delegate).count <= 0) {
            return super.getItemViewType(position);
        }

        data.get(position);
        // With entries present the position is not consulted: the last entry's key is returned, so
        // a single entry under key 0 gives every row view type 0.
        int last = ((ComponentRegistry) delegateManager.delegate).count - 1;
        if (last < 0) {
            throw new IllegalArgumentException("No BaseItemDelegate added that matches position=" + position
                    + " in data source");
        }

        return ((ComponentRegistry) delegateManager.delegate).keys[last];
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        DelegateInfo result = (DelegateInfo) ((ComponentRegistry) delegateManager.delegate).get(viewType, null);
        int layoutId = result.layoutRes;

        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the inflater can build matching layout params.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);

        // 设置动作
        ItemClickHandler handler = new ItemClickHandler(3, this, holder);
        holder.root.setOnClickListener(handler);

        holder.root.setOnLongClickListener(new ViewHolderLongClickListener(this, holder));

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Object item = data.get(position);
        int adapterPosition = viewHolder.getAdapterPosition();
        if (((ComponentRegistry) delegateManager.delegate).size() <= 0) {
            throw new IllegalArgumentException("No ItemDelegateManager added that matches position=" + adapterPosition
                    + " in data source");
        }
        // Binding always uses the entry at index 0, whatever view type the row was created with,
        // and passes the holder's adapter position rather than the position argument.
        DelegateInfo delegate = (DelegateInfo) ((ComponentRegistry) delegateManager.delegate).valueAt(0);
        delegate.manager.convert(viewHolder, item, adapterPosition);
    }
}
