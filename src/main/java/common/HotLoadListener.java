/*
 * Drives the hot tab's paging through the page counter kept on HotFragment. A refresh resets that
 * counter to 1 and starts every reload through the fragment's presenter. A load-more increments
 * the counter and requests only the room list. Both write the page into the shared request before
 * using it.
 */
package common;

import androidx.annotation.NonNull;

import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.hot.HotPresenter;
import app.request.FilmSearchRequest;

/**
 * Pull-to-refresh and load-more of the hot tab. A refresh reloads the banners, notices, lottery
 * menu and the first page of hot rooms; a load-more asks for the next page of rooms. The request
 * is the one HotFragment.initData built, so its page follows the fragment's page.
 */
public final class HotLoadListener implements OnRefreshLoadMoreListener {
    public final HotFragment fragment;
    public final FilmSearchRequest request;

    public HotLoadListener(HotFragment fragment, FilmSearchRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page is reset before it is written into the request, so a refresh always asks for
        // page 1 however far the list was paged.
        fragment.page = 1;
        request.setPageNum(fragment.page);
        HotPresenter presenter = fragment.presenter;
        presenter.loadBanners();
        presenter.loadNotices();
        presenter.loadHotData();
        presenter.loadFiltered(request);
        // The refresh indicator is finished as soon as the requests start, not when their replies
        // arrive.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With page at 3, a load-more asks for page 4; a later refresh resets the counter to 1.
        fragment.page = fragment.page + 1;
        request.setPageNum(fragment.page);
        fragment.presenter.loadFiltered(request);
        refreshLayout.finishLoadMore();
    }
}
