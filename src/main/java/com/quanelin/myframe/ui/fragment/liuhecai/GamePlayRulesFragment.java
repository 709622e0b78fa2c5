/*
 * Shows a list of rule texts in a RecyclerView inside a SmartRefreshLayout. initData takes the
 * list from a serialized GamePlayRulesBean in the fragment arguments and wraps it in a
 * WatchAdapter. It then sets a classic header and footer and gives one ProblemRequest to both the
 * refresh and load-more listeners. initView installs a ColorIntroductionPresenter.
 */
package com.quanelin.myframe.ui.fragment.liuhecai;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import bean.GamePlayRulesBean;

import app.request.ProblemRequest;

import app.mvp.BaseMvpFragment;

import app.listener3.GamePlayRulesRefreshListener;

import app.presenter.ColorIntroductionPresenter;

import app.adapter3.WatchAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class GamePlayRulesFragment extends BaseMvpFragment<ColorIntroductionPresenter> {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    public WatchAdapter adapter;

    /**
     * The page number is copied into the request once, in initData; the listeners hold the request
     * object, not this field.
     */
    public int page = 1;
    public final int pageSize = 15;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gameplayrules;
    }

    @Override
    public final void initData() {

        Bundle bundle = getArguments();

        if (bundle != null) {
            // When arguments exist, they must carry the bean under "gamePlayRulesBean", because
            // the cast and the getContent call assume it is there.
            GamePlayRulesBean gamePlayRulesBean = (GamePlayRulesBean) bundle.getSerializable("gamePlayRulesBean");
            List<String> mListData = gamePlayRulesBean.getContent();
            adapter = new WatchAdapter(R.layout.item_game_playrules, 1, mListData);
            recycler.setAdapter(adapter);
        }

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        ProblemRequest problemRequest = new ProblemRequest();
        problemRequest.setPageSize(pageSize);
        problemRequest.setPage(page);
        // Both listeners get the same request instance, so a change made to it through one is seen
        // by the other.
        smartRefresh.setOnRefreshListener(new GamePlayRulesRefreshListener(this, problemRequest));
        smartRefresh.setOnLoadMoreListener(new GamePlayRulesRefreshListener(this, problemRequest));
    }

    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        presenter = new ColorIntroductionPresenter();
    }
}
