package entity;

/** The reply of getRechargeLog as ApiService declares it; the recharge screens read it as model.DetailListResponse. */
public class DetailListResponse extends model.DetailListResponse {
}
