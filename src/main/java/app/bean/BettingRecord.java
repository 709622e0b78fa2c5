/*
 * Mutable line of a bet slip with a setter for every field.
 */
package app.bean;

import java.io.Serializable;

/**
 * One line of the bet being put together: the item id and name, its method's name, the odds
 * (text) and the amount staked on it.
 */
public final class BettingRecord implements Serializable {
    /**
     * The text fields start as empty strings, so their getters return null only after a setter was
     * given null.
     */
    private String bettingId = "";
    private String bettingName = "";
    private String bettingTypeName = "";
    private String bettingOdd = "";
    /**
     * The stake is a double that starts at 0, so an untouched line adds nothing to a total; sums
     * of doubles can carry rounding error.
     */
    private double bettingAccount;

    public String getBettingId() {
        return bettingId;
    }

    public String getBettingName() {
        return bettingName;
    }

    public String getBettingTypeName() {
        return bettingTypeName;
    }

    public String getBettingOdd() {
        return bettingOdd;
    }

    public double getBettingAccount() {
        return bettingAccount;
    }

    public void setBettingId(String bettingId) {
        this.bettingId = bettingId;
    }

    public void setBettingName(String bettingName) {
        this.bettingName = bettingName;
    }

    public void setBettingTypeName(String bettingTypeName) {
        this.bettingTypeName = bettingTypeName;
    }

    public void setBettingOdd(String bettingOdd) {
        this.bettingOdd = bettingOdd;
    }

    public void setBettingAccount(double bettingAccount) {
        this.bettingAccount = bettingAccount;
    }
}
