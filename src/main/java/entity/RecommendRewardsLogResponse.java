package entity;

/** The reply of its endpoint as ApiService declares it; the commission records read it as PageResponse. */
public class RecommendRewardsLogResponse extends model.PageResponse {
}
