/*
 * Delivers the results of InvitePresenter's two requests to the attached LoadView, and drops them
 * when no view is attached. On success, the list goes to onDataLoaded and the money info to
 * onInfoLoaded. On failure, the list request only calls onLoadFinished, so loading ends without
 * data, while the info request passes the error message str to httpError.
 */
package app.invite;

import app.bean.BetResultRsp;

import bean.LiveListResponse;

import app.mvp.MvpView;

import contract.LoadView;

import app.network.BaseObserver;

/**
 * Observer for InvitePresenter. kind 0 handles the list requested by loadVideoList; any other
 * value handles the getMoney result from loadInfo.
 */
public final class InviteCallback extends BaseObserver {
    public final InvitePresenter presenter;
    // Selects which request this callback handles.
    public final int kind;

    public InviteCallback(InvitePresenter presenter, int i) {
        this.kind = i;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Throwable th, String str) {
        // The Throwable is not passed on. Only the info request forwards the message string.
        switch (this.kind) {
            case 0:
                if (InvitePresenter.readView(this.presenter) != null) {
                    ((LoadView) InvitePresenter.obtainView(this.presenter)).onLoadFinished();
                    return;
                }
                return;
            default:
                if (InvitePresenter.accessView(this.presenter) != null) {
                    ((LoadView) InvitePresenter.boundView(this.presenter)).httpError(str);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The view is looked up again after the null check. Both lookups read the same mView
        // field.
        switch (this.kind) {
            case 0:
                LiveListResponse liveListResponse = (LiveListResponse) obj;
                if (InvitePresenter.peekView(this.presenter) != null) {
                    InvitePresenter invitePresenter = this.presenter;
                    MvpView mvpView = InvitePresenter.getView(invitePresenter);
                    ((LoadView) mvpView).onDataLoaded(liveListResponse);
                    return;
                }
                return;
            default:
                BetResultRsp user = (BetResultRsp) obj;
                MvpView mvpView2 = InvitePresenter.currentView(this.presenter);
                if (mvpView2 != null) {
                    ((LoadView) InvitePresenter.viewFrom(this.presenter)).onInfoLoaded(user);
                    return;
                }
                return;
        }
    }
}
