package bean;


/**
 * Reply of getVipGiftInfo as the VIP privilege page receives it.
 */
public class VipInfoModel extends VipListResponse {
}
