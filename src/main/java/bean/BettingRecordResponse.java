package bean;

import app.bean.RecordResponse;

/**
 * Reply of getGameDataList as the bet-record tab receives it.
 */
public class BettingRecordResponse extends RecordResponse {
}
