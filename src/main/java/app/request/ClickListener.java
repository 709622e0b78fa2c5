/*
 * A write-only body: it has only a setter, and Gson reads the field directly under the key phone
 * when the request is serialized.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the phone requests: the number to send an SMS code to (sendCode) or to check
 * (verifyPlatPhone).
 */
public final class ClickListener implements Serializable {
    @SerializedName("phone")
    private String phone;

    public final void setPhone(String phone) {
        this.phone = phone;
    }
}
