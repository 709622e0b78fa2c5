package app.follow.list;

import android.view.View;

/**
 * 控件点击接口
 */
public interface ItemClickListener {
    /**
     * 点击回调
     */
    void onItemClick(int viewId, View view, ItemAdapter adapter);
}
