package entity;

/** The reply of getAccountDetail as ApiService declares it; the account statement and the safe box read it as a page of account changes. */
public class ExtensionAchievementsClickListener extends app.bean.ExtensionAchievementsClickListener {
}
