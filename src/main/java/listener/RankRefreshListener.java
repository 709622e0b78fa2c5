/*
 * Connects a SmartRefreshLayout to FragmentRoomRanking by writing the fragment's page field and
 * calling its requestRanking.
 */
package listener;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pull to refresh reloads the ranking from page 1; loading more asks for the next page. */
public final class RankRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final FragmentRoomRanking fragment;

    public RankRefreshListener(FragmentRoomRanking fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh forces page back to 1 before asking; load-more asks with page unchanged, so the
        // next page depends on how the fragment moves page between requests.
        fragment.page = 1;
        fragment.requestRanking();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.requestRanking();
    }
}
