/*
 * Gson-mapped wheel prize with a name, a prize amount, a prize id, a weight and a wheel type. Each
 * is read from its JSON key and accessed through plain getters and setters.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class WheelPrize implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("prize")
    private int prize;
    @SerializedName("prizeId")
    private int prizeId;
    /**
     * A plain int; nothing here keeps it non-negative or sums the weights across prizes.
     */
    @SerializedName("weight")
    private int weight;
    /**
     * Uses the same wheelType key as WheelRecord and is stored as a plain int code.
     */
    @SerializedName("wheelType")
    private int wheelType;

    public String getName() {
        return name;
    }

    public int getPrize() {
        return prize;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getWeight() {
        return weight;
    }

    public int getWheelType() {
        return wheelType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWheelType(int wheelType) {
        this.wheelType = wheelType;
    }
}
