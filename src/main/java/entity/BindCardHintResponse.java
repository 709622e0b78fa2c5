package entity;

/** The reply of getBindCardHint as ApiService declares it; the bind-card screen reads it as ActionList. */
public class BindCardHintResponse extends app.model.ActionList {
}
