/*
 * Extends ActionRequest rather than BaseMessage and carries a UserSignature under "data", which
 * holds the usersig string and expiryAfter.
 */
package app.live.message;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 用户签名信息
 */
public final class SignatureMessage extends ActionRequest {

    @SerializedName("data")
    private UserSignature data;

    public UserSignature getData() {
        return data;
    }

    public void setData(UserSignature data) {
        this.data = data;
    }

}
