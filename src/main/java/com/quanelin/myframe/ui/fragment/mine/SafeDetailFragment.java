/*
 * Shows the safebox money records as a paged list with pull-to-refresh and load-more. initData
 * registers this fragment as an Observer of the application's netManager, sets up the refresh
 * header and footer, and asks the presenter for page 1. Results come back in loadDetails, which
 * creates the adapter once and then replaces or appends rows depending on page. A notification
 * carrying the string safeDetail_refresh starts a refresh, and onDestroyView unregisters the
 * observer.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.ui.common.ToastUtil;

import app.listener2.SafeDetailRefreshListener;

import app.mvp.BaseMvpFragment;

import app.mine.request.BoxAccountPresenter;

import app.net.callback.ApiResponseTagM;

import app.adapter.LotteryOpenView;

import app.request.MoneyRecordRequest;

import model.ListResponse;

import xazqcu.vlehgz.ioxfay.R;

/**
 * @Class:SafeDetailFragment
 * @Description:保险箱记录
 */
public class SafeDetailFragment extends BaseMvpFragment<BoxAccountPresenter> implements ApiResponseTagM, Observer {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    /**
     * Page number that loadDetails reads to choose between replacing the rows (when page is 1) and
     * appending them (any other value). Starts at 1, so the first response replaces.
     */
    public int page = 1;
    public final int pageSize = 15;
    public List items;//记录内容
    public LotteryOpenView adapter;//账变记录

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_safe_detal;
    }

    @Override
    public final void initData() {
        // This registration is paired with deleteObserver in onDestroyView. Without that pairing,
        // netManager would keep notifying this fragment after its view is gone.
        MyApplication.instance.netManager.addObserver(this);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        MoneyRecordRequest request = new MoneyRecordRequest();//保险箱账变记录
        request.setEnumMoney("safebox");//保险箱
        request.setPageNum(page);
        request.setPageSize(pageSize);
        presenter.requestAccountDetail(request);
        // Both listeners receive the same request object. A page or other field changed through
        // one listener is therefore seen by the other.
        smartRefresh.setOnRefreshListener(new SafeDetailRefreshListener(this, request));
        smartRefresh.setOnLoadMoreListener(new SafeDetailRefreshListener(this, request));
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerDetail.setLayoutManager(layoutManager);
    }

    /**
     * The observer is removed before the superclass tears down the view.
     */
    @Override
    public void onDestroyView() {
        MyApplication.instance.netManager.deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * The presenter has to exist before initData, which calls requestAccountDetail on it.
     */
    @Override
    public final void initView() {
        injectDependencies();
        presenter = new BoxAccountPresenter();
    }

    public final void loadDetails(ListResponse detailsResponse) {
        if (detailsResponse.getCode() == 0) {
            items = detailsResponse.getData().getData();
            // The adapter and its empty view are created only on the first successful response.
            // Later responses reuse that adapter.
            if (adapter == null) {
                adapter = new LotteryOpenView(R.layout.item_safe_detail, 14, getActivity(), items);
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false);
                adapter.setEmptyView(emptyView);
                recyclerDetail.setAdapter(adapter);
            }
            if (page == 1) {//头部刷新
                adapter.setNewData(items);
            } else {//尾部刷新
                adapter.addData(items);
            }
        } else {
            ToastUtil.show(detailsResponse.getMsg());
        }
    }

    @Override
    public final void update(Observable o, Object arg) {
        // Any argument that is not a String, or is a different string, is ignored. smartRefresh is
        // checked for null because it can be cleared by unbinding. autoRefresh(100) starts the
        // refresh after a 100 ms delay.
        if (arg instanceof String) {
            String s = (String) arg;
            if (s.equals("safeDetail_refresh")) {
                if (smartRefresh != null) {
                    smartRefresh.autoRefresh(100);
                }
            }
        }
    }

}
