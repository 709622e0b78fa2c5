package entity;

/** The reply of its endpoint as ApiService declares it; a bet-record tab reads it as BettingRecordResponse / RecordResponse. */
public class GameDataListResponse extends bean.BettingRecordResponse {
}
