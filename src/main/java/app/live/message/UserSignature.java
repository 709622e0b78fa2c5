package app.live.message;

import java.io.Serializable;

import u10ad.u2e4_2;

/**
 * expiryAfter is 0 and usersig is null until set; no unit is applied here.
 */
public final class UserSignature implements Serializable {

    @u2e4_2("expiryAfter")
    private long expiryAfter;
    @u2e4_2("usersig")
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
