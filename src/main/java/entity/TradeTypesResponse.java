package entity;

/** The reply of its endpoint as ApiService declares it; the account statement reads it as AccountRecordResponse. */
public class TradeTypesResponse extends app.bean.AccountRecordResponse {
}
