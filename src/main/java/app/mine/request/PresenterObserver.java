package app.mine.request;

import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import app.network.BaseObserver;
import app.ui.common.ToastUtil;
import model.PageResponse;

/**
 * Observer of RecordPresenter's requests, by kind; kind 0 is a page of commission records, handed
 * to the commission-records page while it is attached. A failure shows its message.
 */
public final class PresenterObserver extends BaseObserver {
    public final RecordPresenter presenter;
    public final int kind;

    public PresenterObserver(RecordPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object response) {
        if (RecordPresenter.getView(presenter) != null) {
            ((ExtensionGetMoneyFragment) RecordPresenter.getView(presenter)).showList((PageResponse) response);
        }
    }

    @Override
    public final void onFailure(Throwable e, String msg) {
        if (RecordPresenter.getView(presenter) != null) {
            ToastUtil.show(msg);
        }
    }
}
