/*
 * Shows the notice list in a recycler view. initView creates the MessageNoticePresenter, and
 * initData asks it to load notices and shows a loading indicator. onNoticeListLoaded, the
 * MessageNoticeView callback, then hides the indicator and either fills the list or shows the
 * server message.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.ui.common.ToastUtil;

import model.NoticeListResponse;
import app.model.NoticeItem;

import app.mvp.BaseMvpFragment;

import app.mine.request.MessageNoticePresenter;

import app.net.callback.MessageNoticeView;

import app.ui.multiadapter.MultiTypeAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class MessageNoticeFragment extends BaseMvpFragment<MessageNoticePresenter> implements MessageNoticeView { // 通知 Fragment

    @BindView(R.id.recycler_notice)
    RecyclerView recyclerNotice;
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_notice;
    }
    
    /**
     * Uses presenter, which only initView assigns, so initView must already have run or this call
     * fails.
     */
    @Override
    public final void initData() {
        presenter.loadMessageNotice();
        // Only the layout manager is set here; the adapter arrives later, in onNoticeListLoaded.
        recyclerNotice.setLayoutManager(new XLinearLayoutManager(1));
        showLoading();
    }
    
    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        this.presenter = new MessageNoticePresenter();
    }
    
    public final void onNoticeListLoaded(NoticeListResponse response) {
        List<NoticeItem> list;
        dismissLoading();
        // A code of 0 means success. Each success builds a new adapter that replaces any earlier
        // one, while other codes leave the list unchanged and toast getMsg().
        if (response.getCode() == 0) {
            list = response.getData();
            MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_messge_notice, list, getActivity(), 10);
            recyclerNotice.setAdapter(adapter);
        }else {
            ToastUtil.show(response.getMsg());
        }
    }
}
