/*
 * An MVP view contract with one callback, which receives the loaded per-platform balance response.
 */
package contract;

import app.mvp.MvpView;
import model.BalanceResponse;

/**
 * View of the game-balance screen: receives the balance held on each game platform.
 */
public interface BallAnimListener extends MvpView {
    void UpGameBalance(BalanceResponse info);
}
