package entity;

/** The reply of getLiveRuleSummary as ApiService declares it; the rules page reads it as RulesResponse. */
public class LiveRuleResponse extends bean.RulesResponse {
}
