package app.live.message;

import model.ActionRequest;
import u10ad.u2e4_2;

/**
 * 用户签名信息
 */
public final class SignatureMessage extends ActionRequest {

    /**
     * This extends ActionRequest, not BaseMessage, unlike the other messages here. data stays null
     * until set.
     */
    @u2e4_2("data")
    private UserSignature data;

    public UserSignature getData() {
        return data;
    }

    public void setData(UserSignature data) {
        this.data = data;
    }

}
