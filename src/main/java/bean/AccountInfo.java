/*
 * A read-only Gson bean whose fields take their JSON names through the annotations. Any field
 * missing from the reply stays null, so callers that copy an account or open custom_url must check
 * for null first.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One agent recharge line of getRechargeAccountPage: the WeChat and Alipay accounts to pay to
 * (copied on tap) and the agent's own page (custom_url).
 */
public class AccountInfo implements Serializable {
    @SerializedName("wechat_account")
    private String wechatAccount;
    @SerializedName("alipay_account")
    private String alipayAccount;
    @SerializedName("custom_url")
    private String custom_url;

    public String getWechatAccount() {
        return wechatAccount;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getCustom_url() {
        return custom_url;
    }
}
