package app.config;

import bean.WashCodeResponse;

/**
 * Reply of the wash-code calls as WashingCodeCallback receives it.
 */
public class WashCodeResult extends WashCodeResponse {
}
