package entity;

/** The reply of getCodeFlowList as ApiService declares it; the turnover details read it as WithdrawalDetailResponse. */
public class CodeFlowListResponse extends model.WithdrawalDetailResponse {
}
