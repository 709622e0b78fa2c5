/*
 * Gson-mapped bet entry holding a bet id, chip, lottery id, a notify flag and several amounts.
 * Each field reads the JSON key named in its annotation, and plain getters and setters expose it.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or renaming fields makes previously serialized copies unreadable.
 */
public final class BetRecord implements Serializable {
    @SerializedName("betId")
    private String betId;
    @SerializedName("chip")
    private int chip;
    @SerializedName("diamonds")
    private double diamonds;
    /**
     * Held as a String rather than a boolean, so whatever text the JSON carries is kept as text.
     */
    @SerializedName("isNotify")
    private String isNotify;
    @SerializedName("lotteryId")
    private int lotteryId;
    @SerializedName("money")
    private double money;
    /**
     * The Java name keeps the underscore of the JSON key total_account, so its accessors are
     * getTotal_account and setTotal_account.
     */
    @SerializedName("total_account")
    private double total_account;
    @SerializedName("useDiamonds")
    private double useDiamonds;

    public String getBetId() {
        return betId;
    }

    public int getChip() {
        return chip;
    }

    public double getDiamonds() {
        return diamonds;
    }

    public String getIsNotify() {
        return isNotify;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public double getMoney() {
        return money;
    }

    public double getTotal_account() {
        return total_account;
    }

    public double getUseDiamonds() {
        return useDiamonds;
    }

    public void setBetId(String betId) {
        this.betId = betId;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }

    public void setDiamonds(double diamonds) {
        this.diamonds = diamonds;
    }

    public void setIsNotify(String isNotify) {
        this.isNotify = isNotify;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }

    public void setUseDiamonds(double useDiamonds) {
        this.useDiamonds = useDiamonds;
    }
}
