package entity;

/** The reply of its endpoint as ApiService declares it; the wash-code history reads it as HistoryResponse. */
public class CodeCleanLogResponse extends bean.HistoryResponse {
}
