package model;

import app.response.RecordsResponse;

/**
 * Reply of the safe-box records: a page of money moved in and out of the safe box.
 */
public class SafeRecordResponse extends RecordsResponse {
}
