package entity;

/** The reply of getGoldBindCardList as ApiService declares it; the coin-sell screen reads it as CardListResponse. */
public class GoldBindCardListResponse extends app.model.CardListResponse {
}
