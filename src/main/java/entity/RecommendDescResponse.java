package entity;

/** The reply of its endpoint as ApiService declares it; the promotion page reads it as app.model.HttpResponse. */
public class RecommendDescResponse extends app.model.HttpResponse {
}
