package contract;

import app.lottery.view.LotteryFragmentView;

/**
 * The official-lottery betting panel: balance, issue and countdown replies (LotteryCallback).
 */
public interface BalanceView extends LotteryFragmentView {
}
