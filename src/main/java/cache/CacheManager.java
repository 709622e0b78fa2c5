package cache;

import contract.LotteryView;

/**
 * The card-lottery screen as the lottery presenter's replies reach it.
 */
public interface CacheManager extends LotteryView {
}
