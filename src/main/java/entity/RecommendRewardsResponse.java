package entity;

/** The reply of its endpoint as ApiService declares it; the promotion page reads it as SummaryResponse. */
public class RecommendRewardsResponse extends app.model.SummaryResponse {
}
