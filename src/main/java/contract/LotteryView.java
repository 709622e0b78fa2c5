package contract;

import app.mvp.MvpView;

/**
 * A screen that shows a lottery's draws and takes bets (the live room's wheel and the original
 * lottery screen); the lottery presenters' replies are handed to it.
 */
public interface LotteryView extends MvpView {
}
