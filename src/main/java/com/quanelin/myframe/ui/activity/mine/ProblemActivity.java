/*
 * Shows a paged list of common problems with pull-to-refresh and load-more. initData adds a header
 * and a footer, builds one ProblemRequest from page and pageSize, and asks OrderPresenter to load
 * it. The same request is handed to both the refresh and the load-more listeners. Successful
 * responses reach onProblemsLoaded, which creates the WatchAdapter on first use. It then replaces
 * the items when page is 1 and appends them otherwise. The page field is shared state that decides
 * between those two paths.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import contract.DataRefreshView;

import app.ui.common.ToastUtil;

import bean.ProblemResponse;

import app.request.ProblemRequest;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.presenter2.OrderPresenter;

import app.mvp.BaseMvpActivity;

import app.ui.handlers.ProblemRefreshListener;

import app.callback3.BaseUrlSwitcher;

import app.adapter3.WatchAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class ProblemActivity extends BaseMvpActivity<OrderPresenter, BaseUrlSwitcher> implements DataRefreshView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    public WatchAdapter adapter;
    /**
     * Raw list holding only the items of the most recent response page.
     */
    public List problems;
    /**
     * Pages start at 1, and page 1 means the shown list is replaced, not extended.
     */
    public int page = 1;
    /**
     * Sent as the request's page size.
     */
    public final int pageSize = 15;

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_problem;
    }

    public final void onProblemsLoaded(ProblemResponse response) {
        if (response.getCode() == 0) {
            problems = response.getData().getData();
            // The adapter is created lazily, on the first successful response, with that
            // response's items. The refresh below then runs with the same list.
            if (adapter == null) {
                adapter = new WatchAdapter(R.layout.item_problem_new, 2, problems);
                ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
                recycler.setAdapter(adapter);
            }
            // For example, page 1 replaces everything with the new items, while page 3 adds the
            // new items after the ones already shown.
            if (page == 1) {
                adapter.refresh(problems);
            } else {
                adapter.append(problems);
            }
        } else {
            // Any code other than 0 shows the message and leaves the current list unchanged.
            ToastUtil.show(response.getMsg());
        }

    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        presenter = new OrderPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText(getResources().getString(R.string.cjwt));

        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));

        // This single instance is passed to the first load and to both listeners, so they all
        // share one page and pageSize.
        ProblemRequest problemRequest = new ProblemRequest();
        problemRequest.setPageSize(pageSize);
        problemRequest.setPage(page);
        presenter.loadCommonProblems(problemRequest);

        recycler.setLayoutManager(new XLinearLayoutManager(RecyclerView.VERTICAL));
        // Both listeners are given this activity and the same request.
        smartRefresh.setOnRefreshListener(new ProblemRefreshListener(this, problemRequest));
        smartRefresh.setOnLoadMoreListener(new ProblemRefreshListener(this, problemRequest));
    }

}
