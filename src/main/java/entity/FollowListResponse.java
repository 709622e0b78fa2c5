package entity;

/** The reply of getFollowList as ApiService declares it; the followed-anchor list reads it as AnchorListResponse. */
public class FollowListResponse extends app.bean.AnchorListResponse {
}
