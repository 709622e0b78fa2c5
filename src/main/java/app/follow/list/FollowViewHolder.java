/*
 * Caches an item's child views by id so repeated lookups skip findViewById. It offers helpers that
 * set text, visibility and click handling on those cached views. addClickableView records the id
 * and attaches a ViewClickListener that receives this holder.
 */
package app.follow.list;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

import app.ui.support.ViewClickListener;

public final class FollowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps view ids to found views. A missing view is stored as null, which get returns again, so
     * the lookup is retried next time.
     */
    public final SparseArray views;
    /**
     * Ids passed to addClickableView, kept in insertion order with duplicates ignored.
     */
    public final LinkedHashSet clickableIds;
    public ItemAdapter listener;

    public FollowViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray();
        this.clickableIds = new LinkedHashSet();
        new LinkedHashSet();
        new HashSet();
    }

    /**
     * 根据id获取视图
     * @param viewId 视图Id
     * @return view
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T getView(int viewId) {
        View v = (View)this.views.get(viewId);
        if (v == null) {
            v = this.itemView.findViewById(viewId);
            this.views.put(viewId, v);
        }

        return (T) v;
    }

    /**
     * 添加监听控件
     * @param resId 控件
     */
    public final void addClickableView(int resId) {
        this.clickableIds.add(resId);
        View view = getView(resId);
        if (null != view) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }

            view.setOnClickListener(new ViewClickListener(4, this));
        }
    }

    /**
     * 设置显示
     * @param viewId 控件id
     * @param visible 是否显示
     */
    public final void setViewVisible(int viewId, boolean visible) {
        View v = this.getView(viewId);
        // INVISIBLE rather than GONE, so a hidden view keeps its layout space.
        v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置文本
     */
    public final void setText2(int viewId, CharSequence text) {
        // The cast fails if the id names a view that is not a TextView.
        TextView textView = (TextView)this.getView(viewId);
        textView.setText(text);
    }
}
