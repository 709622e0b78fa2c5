package entity;

/** The reply of its endpoint as ApiService declares it; the wash-code screen reads it as WashCodeResult / WashCodeResponse. */
public class CodeCleanResponse extends app.config.WashCodeResult {
}
