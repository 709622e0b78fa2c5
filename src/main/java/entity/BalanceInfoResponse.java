package entity;

/** The reply of its endpoint as ApiService declares it; the game-balance screen reads it as BalanceInfo / BalanceResponse. */
public class BalanceInfoResponse extends bean.BalanceInfo {
}
