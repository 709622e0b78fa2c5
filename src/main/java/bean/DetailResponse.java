package bean;

/**
 * Reply handed by the request callback to its screen: the withdrawal records page that
 * WithdrawalDetailActivity shows (see WithdrawalRecordResponse).
 */
public class DetailResponse extends WithdrawalRecordResponse {
}
