/*
 * Carries one selectable bet option between JSON and the betting screen, where the setters let the
 * screen flip the selection and record a stake per option. It is Serializable, so a list of
 * options can be passed between screens whole.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One bet option of an official lottery: its id, label (info), odds, whether it is picked and the stake put on it.
 */
public class ChooseItem implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("info")
    private String info;

    /**
     * Odds arrive as text, so any arithmetic with them needs a parse first.
     */
    @SerializedName("odds")
    private String odds;

    @SerializedName("isselect")
    private boolean isselect;

    /**
     * Primitive double, so an option with no stake entered holds 0.0.
     */
    @SerializedName("money")
    private double money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
