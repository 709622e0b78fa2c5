package entity;

/** The reply of its endpoint as ApiService declares it; the downline query reads it as AchievementsResponse. */
public class RecommendUserLogResponse extends bean.AchievementsResponse {
}
