/*
 * Gson model of one jackpot pool with read-only getters; only Gson sets its fields.
 */
package message;

import com.google.gson.annotations.SerializedName;

/**
 * One jackpot pool as pushed in a group message: its id, name and the money in it now.
 */
public final class PoolMoneyItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * A float, so large sums keep only about seven significant digits.
     */
    @SerializedName("nowMoney")
    private float nowMoney;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getNowMoney() {
        return nowMoney;
    }
}
