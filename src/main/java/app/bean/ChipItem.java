/*
 * Mutable Gson bean of one chip; both fields carry SerializedName, so saved chips round-trip
 * through JSON under the keys chipAmount and flag.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One betting chip: its amount and whether it is selected. The chips the user chose are saved as
 * a JSON array of these.
 */
public final class ChipItem implements Serializable {
    /**
     * A whole amount, stored as an int.
     */
    @SerializedName("chipAmount")
    private int chipAmount;
    @SerializedName("flag")
    private boolean flag;

    public int getChipAmount() {
        return chipAmount;
    }

    public void setChipAmount(int chipAmount) {
        this.chipAmount = chipAmount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
