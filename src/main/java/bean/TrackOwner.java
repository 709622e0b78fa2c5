package bean;

/**
 * The recharge channel list as the recharge centre (RechargeActivity) receives it from getPayTypeList.
 */
public class TrackOwner extends RechargeTypesResponse {
}
