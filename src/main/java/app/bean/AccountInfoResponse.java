/*
 * Gson model whose own data field, typed UserDetail, takes the JSON data value; getData overrides
 * the base getter to return it.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import app.base.ActionRequest;
import app.model.UserDetail;

/**
 * A reply carrying a member's account: profile and current balance (total_account).
 */
public class AccountInfoResponse extends ActionRequest {
    @SerializedName("data")
    private UserDetail data;

    public UserDetail getData() {
        return data;
    }
}
