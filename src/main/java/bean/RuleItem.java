package bean;

import bean.BannerItem;

/**
 * One rules entry (rules sheet, Mark Six rules): a name and its HTML description, shown by the
 * same rows as a banner entry.
 */
public class RuleItem extends BannerItem {
}
