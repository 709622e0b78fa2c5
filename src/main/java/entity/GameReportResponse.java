package entity;

/** The reply of its endpoint as ApiService declares it; the personal report reads it as model.ReportResponse. */
public class GameReportResponse extends model.ReportResponse {
}
