package app.contract;

import app.mvp.core.BaseView;

/**
 * Adds no methods; a coin-market screen's view, which the market presenters are typed on (BaseView).
 */
public interface MineView extends BaseView {

}
