package entity;

/** The reply of getGoldCustomer as ApiService declares it; the market customer service reads it as OrderResponse. */
public class GoldCustomerResponse extends bean.OrderResponse {
}
