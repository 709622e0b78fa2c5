package entity;

/** The reply of its endpoint as ApiService declares it; the promotion page reads it as ExtensionInfoResponse. */
public class RecommendInfoResponse extends app.model.ExtensionInfoResponse {
}
