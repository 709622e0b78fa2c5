/*
 * Shows the list of on-site messages. initView creates the presenter. initData sets a linear
 * layout manager, requests the messages and shows a loading indicator. onResponse closes the
 * indicator and, on code 0, sets a new NoticeAdapter over the returned items, replacing any
 * earlier adapter. httpError only closes the indicator.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import app.ui.common.ToastUtil;

import message.MessageItem;
import app.response.MessageResponse;

import app.mvp.BaseMvpFragment;

import app.mine.request.GamePresenter;

import app.net.callback.NetworkErrorListener;

import app.notice.NoticeAdapter;

import xazqcu.vlehgz.ioxfay.R;

public class MessageInsideFragment extends BaseMvpFragment<GamePresenter> implements NetworkErrorListener {

    @BindView(R.id.recycler_inside)
    RecyclerView recyclerInside;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_inside;
    }

    @Override
    public final void initView() {
        // The base class's static hook runs before the presenter is created; initData needs the
        // presenter to exist.
        BaseMvpFragment.injectDependencies();
        presenter = new GamePresenter();
    }

    @Override
    public final void initData() {
        getActivity();
        recyclerInside.setLayoutManager(new XLinearLayoutManager(1));
        presenter.fetchOnSiteMessages();
        showLoading();
    }

    @Override
    public final void onResponse(MessageResponse response) {
        dismissLoading();
        int i = 4 | 6;
        if (response.getCode() == 0) {
            List<MessageItem> data = response.getData();
            // The activity is passed twice, the second time cast, so the host must be a
            // MessageCenterActivity.
            NoticeAdapter adapter = new NoticeAdapter(data, getActivity(), (MessageCenterActivity) getActivity());
            recyclerInside.setAdapter(adapter);
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    public final void httpError(String message) {
        dismissLoading();
    }

}
