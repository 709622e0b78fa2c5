/*
 * Gson-mapped, Serializable bet description with getters and setters. The fields are protected, so
 * subclasses and this package can set them directly. bet_select starts as an empty string, so a
 * message without that key leaves it empty rather than null.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a bet was placed on, as carried by a lottery order message: the lottery (kindID), the
 * play method, the selected item id or ids joined by "_", and the price per bet.
 */
public class BetInfo implements Serializable {
    @SerializedName("kindID")
    protected int kindID;
    @SerializedName("method_id")
    protected int method_id;
    /**
     * Several ids are joined by an underscore; for example, items 3 and 7 give "3_7".
     */
    @SerializedName("bet_select")
    protected String bet_select = "";
    @SerializedName("price")
    protected int price;

    public int getKindID() {
        return kindID;
    }

    public int getMethod_id() {
        return method_id;
    }

    public String getBet_select() {
        return bet_select;
    }

    public int getPrice() {
        return price;
    }

    public void setKindID(int kindID) {
        this.kindID = kindID;
    }

    public void setMethod_id(int method_id) {
        this.method_id = method_id;
    }

    public void setBet_select(String bet_select) {
        this.bet_select = bet_select;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
