package model;

/**
 * Reply of the withdrawal records: a page of the member's withdrawals.
 */
public class WithdrawalDetailResponse extends ListResponse {
}
