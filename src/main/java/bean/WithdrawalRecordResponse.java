package bean;

import model.ListResponse;

/** Reply of getWithdrawLog: a page of the member's withdrawal records (data.data). */
public class WithdrawalRecordResponse extends ListResponse<OrderRecord> {
}
