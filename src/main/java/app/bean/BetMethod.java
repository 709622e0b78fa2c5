package app.bean;

/**
 * A play method as listed in a lottery's init reply (LotteryIssueDetail.methods).
 */
public class BetMethod extends MethodItem {
}
