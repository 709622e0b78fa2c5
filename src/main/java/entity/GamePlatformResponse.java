package entity;

/** The reply of its endpoint as ApiService declares it; a bet-record tab reads it as GameListResponse. */
public class GamePlatformResponse extends bean.GameListResponse {
}
