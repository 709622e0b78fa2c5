package entity;

/** The reply of its endpoint as ApiService declares it; the bet-record and personal report screens read it as bean.ReportResponse. */
public class ReportResponse extends bean.ReportResponse {
}
