package app.listener3;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayRulesFragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.request.ProblemRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Refresh and load-more handling for {@link GamePlayRulesFragment}: sets the page on the fragment and the request,
 * refreshes the adapter and tells the layout the action is done.
 */
public final class GamePlayRulesRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final GamePlayRulesFragment fragment;
    public final ProblemRequest presenter;

    public GamePlayRulesRefreshListener(GamePlayRulesFragment fragment, ProblemRequest presenter) {
        super();
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshlayout) {
        GamePlayRulesFragment frag = fragment;
        // With no adapter nothing changes and the layout is not told the refresh finished.
        if (frag.adapter != null) {
            // back to the first page
            frag.page = 1;
            // The request page is kept equal to the fragment page.
            presenter.setPageNum(1);
            frag.adapter.notifyDataSetChanged();
            refreshlayout.finishRefresh();
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        GamePlayRulesFragment frag = fragment;
        // With no adapter the page stays as it is and the layout is not told.
        if (frag.adapter != null) {
            // next page
            frag.page += 1;
            presenter.setPageNum(frag.page);
            frag.adapter.notifyDataSetChanged();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }
}
