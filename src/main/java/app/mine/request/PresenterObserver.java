/*
 * Routes one request's reply to the page that made it. The constructor used decides the branch,
 * since exactly one of presenter and gamePresenter is set. Both branches first ask their presenter
 * for its view and do nothing if none is attached, so a reply that arrives after the page is gone
 * is dropped.
 */
package app.mine.request;

import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import app.net.callback.NetworkErrorListener;
import app.response.MessageResponse;
import app.network.BaseObserver;
import app.ui.common.ToastUtil;
import model.PageResponse;

/**
 * Observer of RecordPresenter's requests, by kind; kind 0 is a page of commission records, handed
 * to the commission-records page while it is attached. A failure shows its message. Built with a
 * GamePresenter (kind 1) it hands the site-message list to the message page (NetworkErrorListener)
 * and reports a failure through its httpError.
 */
public final class PresenterObserver extends BaseObserver {
    public final RecordPresenter presenter;
    public final GamePresenter gamePresenter;
    public final int kind;

    public PresenterObserver(RecordPresenter presenter, int kind) {
        this.presenter = presenter;
        this.gamePresenter = null;
        this.kind = kind;
    }

    public PresenterObserver(GamePresenter presenter, int kind) {
        this.presenter = null;
        this.gamePresenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object response) {
        // A non-null gamePresenter means the second constructor was used, so the reply is a
        // MessageResponse for the message page.
        if (gamePresenter != null) {
            if (GamePresenter.getView(gamePresenter) != null) {
                ((NetworkErrorListener) GamePresenter.getView(gamePresenter)).onResponse((MessageResponse) response);
            }
            return;
        }
        // Otherwise the reply is cast to a PageResponse and shown on the commission page.
        if (RecordPresenter.getView(presenter) != null) {
            ((ExtensionGetMoneyFragment) RecordPresenter.getView(presenter)).showList((PageResponse) response);
        }
    }

    @Override
    public final void onFailure(Throwable e, String msg) {
        if (gamePresenter != null) {
            if (GamePresenter.getView(gamePresenter) != null) {
                ((NetworkErrorListener) GamePresenter.getView(gamePresenter)).httpError(msg);
            }
            return;
        }
        // The error toast is shown only while the page is attached.
        if (RecordPresenter.getView(presenter) != null) {
            ToastUtil.show(msg);
        }
    }
}
