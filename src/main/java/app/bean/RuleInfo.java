package app.bean;

/**
 * One rule of a live lottery: its name and description (HTML). Listed by the rules tab, whose
 * adapter reads it as a BaseResponse2.
 */
public final class RuleInfo extends BaseResponse2 {
}
