/*
 * Adapter base for one layout: the constructor registers this adapter with its layout id, and
 * subclasses fill each row in convert.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

import app.collection.ComponentRegistry;

import app.ui2.ItemViewHolder;

public abstract class SingleTypeAdapter extends BaseRecyclerAdapter {

    public SingleTypeAdapter(int layoutId, Context context, List data) {
        super(context, data);
        LayoutInflater.from(context);
        // The entry is stored under the registry's current size as key, e.g. key 0 when the
        // registry is empty, which getItemViewType then returns and onCreateViewHolder looks up.
        DelegateInfo delegate = new DelegateInfo(this, layoutId);
        ((ComponentRegistry) delegateManager.delegate).put(((ComponentRegistry) delegateManager.delegate).size(), delegate);
    }

    public abstract void convert(ItemViewHolder holder, Object item, int position);
}
