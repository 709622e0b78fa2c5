/*
 * Serializable Gson-mapped pair of a user signature string and a long expiryAfter value; no
 * parsing, expiry check or validation happens here.
 */
package app.live.message;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserSignature implements Serializable {

    /**
     * A plain long, so an absent JSON key leaves 0.
     */
    @SerializedName("expiryAfter")
    private long expiryAfter;
    @SerializedName("usersig")
    private String usersig;

    public long getExpiryAfter() {
        return expiryAfter;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setExpiryAfter(long expiryAfter) {
        this.expiryAfter = expiryAfter;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }
}
