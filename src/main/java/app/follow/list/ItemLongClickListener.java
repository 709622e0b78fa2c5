/*
 * Callback contract for long presses on a list item's child view, passing its id and adapter.
 */
package app.follow.list;

import android.view.View;

public interface ItemLongClickListener {
    /**
     * 长按回调
     */
    void onItemLongClick(int viewId, View view, ItemAdapter adapter);
}
