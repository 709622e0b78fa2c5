/*
 * Gson-mapped live-pay state holding pay flags and a pay type, diamond balances and use, a fee, a
 * ticket, a countdown and a total time. Values come from the JSON keys named in the annotations,
 * and LivePayRsp carries one instance as its data.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * All fields are primitives, so a key missing from the JSON leaves 0. Gson skips an explicit JSON
 * null for a primitive field, which also leaves 0.
 */
public final class LivePayInfo implements Serializable {
    @SerializedName("isLivePay")
    private int isLivePay;
    @SerializedName("onLivePay")
    private int onLivePay;
    @SerializedName("livePayType")
    private int livePayType;
    /**
     * The diamond amounts and the ticket are doubles, while liveFee, countDown and totalTime are
     * ints; a fractional JSON value for an int field makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("diamonds")
    private double diamonds;
    @SerializedName("liveFee")
    private int liveFee;
    @SerializedName("isRecharge")
    private int isRecharge;
    @SerializedName("isDiamondsLow")
    private int isDiamondsLow;
    @SerializedName("countDown")
    private int countDown;
    @SerializedName("totalDiamonds")
    private double totalDiamonds;
    @SerializedName("useDiamonds")
    private double useDiamonds;
    @SerializedName("ticket")
    private double ticket;
    @SerializedName("totalTime")
    private int totalTime;


    public int getIsLivePay() {
        return 0;
    }

    public void setIsLivePay(int isLivePay) {
        this.isLivePay = isLivePay;
    }

    public int getOnLivePay() {
        return 0;
    }

    public void setOnLivePay(int onLivePay) {
        this.onLivePay = onLivePay;
    }

    public int getLivePayType() {
        return 0;
    }

    public void setLivePayType(int livePayType) {
        this.livePayType = livePayType;
    }

    public double getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(double diamonds) {
        this.diamonds = diamonds;
    }

    public int getLiveFee() {
        return liveFee;
    }

    public void setLiveFee(int liveFee) {
        this.liveFee = liveFee;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public int getIsDiamondsLow() {
        return isDiamondsLow;
    }

    public void setIsDiamondsLow(int isDiamondsLow) {
        this.isDiamondsLow = isDiamondsLow;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public double getTotalDiamonds() {
        return totalDiamonds;
    }

    public void setTotalDiamonds(double totalDiamonds) {
        this.totalDiamonds = totalDiamonds;
    }

    public double getUseDiamonds() {
        return useDiamonds;
    }

    public void setUseDiamonds(double useDiamonds) {
        this.useDiamonds = useDiamonds;
    }

    public double getTicket() {
        return ticket;
    }

    /**
     * The int argument is widened into the double field, so a ticket with a fractional part can be
     * set only through deserialization, not through this setter.
     */
    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
