package app.net.callback;

import app.mvp.MvpView;

/**
 * View of the payout cards tab (WithdrawalCardFragment): receives the bound cards and the unbind
 * result through WithdrawalCardPresenter.
 */
public interface WithdrawalCardView extends MvpView {
}
