/*
 * Lists VIP level settings in a RecyclerView. initData asks the presenter for the list and shows
 * loading. showVipList hides loading and, on code 0, builds a LotteryOpenView adapter over the
 * returned VipSetInfo entries; otherwise it shows the response msg.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.ui.common.ToastUtil;

import bean.VipListResponse;
import bean.VipSetInfo;

import app.mvp.BaseMvpFragment;

import app.mine.request.MessagePresenter;

import app.net.callback.ApiResponseTagN;

import app.adapter.LotteryOpenView;

import xazqcu.vlehgz.ioxfay.R;

public class VipDetailFragment extends BaseMvpFragment<MessagePresenter> implements ApiResponseTagN{


    @BindView(R.id.recycler)
    RecyclerView recycler;



    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }

    @Override
    public final void initData() {
        // The response is handled in showVipList, which dismisses the loading shown at the end of
        // this method.
        presenter.requestVipGiftInfo();
        getActivity();
        recycler.setLayoutManager(new XLinearLayoutManager(1));
        showLoading();
    }

    @Override
    public final void initView() {
        BaseMvpFragment.beforeInitView();
        presenter = new MessagePresenter();
    }

    @Override
    public final void showVipList(VipListResponse response) {
        dismissLoading();
        if (response.getCode() == 0){
            List<VipSetInfo> list = response.getData().getVipSetList();
            // A new adapter is built and set on each successful response, replacing any earlier
            // one.
            LotteryOpenView adapter = new LotteryOpenView(R.layout.item_vip_detail, 15, getActivity(), list);
            recycler.setAdapter(adapter);
        } else {
            ToastUtil.show(response.getMsg());
        }
    }
}
