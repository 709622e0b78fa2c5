package entity;

/** The reply of getGoldPayDetail as ApiService declares it; the coin-buy screen reads it as OrderDetailResponse. */
public class GoldPayDetailResponse extends bean.OrderDetailResponse {
}
