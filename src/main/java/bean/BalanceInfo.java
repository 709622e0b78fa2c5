package bean;

import model.BalanceResponse;

/**
 * Reply of getBalance as the game-balance screen receives it: the balance on each game platform.
 */
public class BalanceInfo extends BalanceResponse {
}
