package model;

import bean.CodeFlowItem;

/**
 * Reply of getCodeFlowList: a page of the member's turnover (code-flow) requirements.
 */
public class WithdrawalDetailResponse extends ListResponse<CodeFlowItem> {
}
