/*
 * Gson fills data from the reply's data key. getData returns null when the reply lacks that key,
 * so check for null before reading the balance.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import app.base.ActionRequest;
import app.model.UserDetail;

/**
 * Reply of getMemberDetail: the member's profile with the account balance (total_account).
 */
public class BalanceResponse2 extends ActionRequest {
    @SerializedName("data")
    private UserDetail data;

    public UserDetail getData() {
        return data;
    }
}
