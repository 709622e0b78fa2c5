package bean;


/**
 * Reply of getVipGiftInfo as the VIP privilege page receives it.
 */
public final class VipInfoModel extends VipListResponse {
}
