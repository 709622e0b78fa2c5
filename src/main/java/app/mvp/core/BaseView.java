package app.mvp.core;

import app.mvp.MvpView;

/**
 * The view a coin-market presenter (TradePresenter, CoinPresenter, InfoPresenter) is attached to;
 * its callbacks cast it to the screen they report to.
 */
public interface BaseView extends MvpView {
}
