package entity;

/** The reply of its endpoint as ApiService declares it; the VIP pages read it as VipInfoModel / VipListResponse. */
public class VipGiftInfoResponse extends bean.VipInfoModel {
}
