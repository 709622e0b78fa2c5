/*
 * Gson writes the one field under the key boxpass when this object is sent as a request body.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of setWithdrawalPassword: the withdrawal password the member chose.
 */
public class BankCardPresenter {
    @SerializedName("boxpass")
    private String boxpass;

    public String getBoxpass() {
        return boxpass;
    }

    public void setBoxpass(String boxpass) {
        this.boxpass = boxpass;
    }
}
