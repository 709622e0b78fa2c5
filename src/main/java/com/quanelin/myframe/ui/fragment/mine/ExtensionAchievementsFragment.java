/*
 * Lists paged recommendation-achievement records with an optional code filter. initData builds one
 * query (page 1, 15 per page), sends it, and wires refresh, load-more and a text watcher on the
 * code field; showAchievements then fills or extends the list. The reset button drops the code and
 * requests again, while the search button sets the code and clears the existing rows before
 * requesting.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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

import bean.AchievementsResponse;

import app.request.CodePageRequest;

import app.common.SearchTextWatcher;

import app.mvp.BaseMvpFragment;

import helper.RxHelper;

import app.mine.request.SafeBoxPresenter;

import app.adapter.LotteryOpenView;

import app.net.callback.ExtensionAchievementsCallback;

import app.ui.common.ToastUtil;

import xazqcu.vlehgz.ioxfay.R;

public class ExtensionAchievementsFragment extends BaseMvpFragment<SafeBoxPresenter> implements ExtensionAchievementsCallback {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.extension_reset)
    ImageView extensionReset;
    @BindView(R.id.extension_serch)
    TextView extensionSerch;

    @BindView(R.id.et_code)
    EditText etCode;

    public List records;
    /**
     * Read by showAchievements: 1 replaces the rows, and any other value appends them.
     */
    public int page = 1;
    public final int pageSize = 15;
    public LotteryOpenView recordAdapter;
    /**
     * One request object is reused by every call, so a code set by search stays in place until
     * reset clears it.
     */
    public CodePageRequest query;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_extemsion_achievements;
    }

    @Override
    public final void initData() {
        query = new CodePageRequest();
        query.setPageNum(page);
        query.setPageSize(pageSize);
        presenter.requestRecommendUserLog(query);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        recycler.setLayoutManager(new XLinearLayoutManager(1));
        // Refresh and load-more each get their own instance of the same listener class.
        smartRefresh.setOnRefreshListener(new ExtensionRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new ExtensionRefreshListener(this));
        // The text watcher is built with code 0 and a helper that holds this fragment.
        etCode.addTextChangedListener(new SearchTextWatcher(new ExtensionSearchWatcher(this), 0));
    }

    @Override
    public final void initView() {
        BaseMvpFragment.prepare();
        // Creates the presenter that initData uses right away.
        presenter = new SafeBoxPresenter();
    }

    @OnClick({R.id.extension_reset, R.id.extension_serch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.extension_reset:
                // Page and page size are left unchanged; only the code is cleared before the
                // request is sent again.
                query.setCode(null);
                etCode.setText("");
                presenter.requestRecommendUserLog(query);
                break;
            case R.id.extension_serch:
                String code = RxHelper.getText(etCode);
                // An empty code shows a prompt toast and sends no request.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(getResources().getString(R.string.qsrss));
                } else {
                    query.setCode(code);
                    // Both lists are cleared before the filtered request, once an earlier
                    // successful response has set records and recordAdapter.
                    if (records != null) {
                        records.clear();
                    }
                    if (recordAdapter != null) {
                        recordAdapter.data.clear();
                    }

                    presenter.requestRecommendUserLog(query);
                }
                break;
        }
    }



    public final void showAchievements(AchievementsResponse response) {
        // A non-zero code only shows the message as a toast. On success, the adapter is created
        // once and then reused; for example, page 1 with 15 rows replaces the list, and page 2
        // appends to it.
        if (response.getCode() == 0) {
            records = response.getData().getData();
            if (recordAdapter == null) {
                recordAdapter = new LotteryOpenView(R.layout.item_extension_achievements, 8, getActivity(), records);
                recordAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(recordAdapter);
            }

            if (page == 1) {
                recordAdapter.setNewData(records);
            } else {
                recordAdapter.addData(records);
            }
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
}
