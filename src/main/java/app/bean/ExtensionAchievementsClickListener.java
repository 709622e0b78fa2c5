package app.bean;

import model.SafeRecordResponse;

/**
 * Reply of getAccountDetail as the account statement's callback names it: a page of account
 * changes (the same reply the safe box reads as SafeRecordResponse).
 */
public class ExtensionAchievementsClickListener extends SafeRecordResponse {
}
