/*
 * Gson-mapped lottery entry with label, color, odds, animal and a list of child entries under
 * "numbers", so entries can nest into a tree.
 */
package app.lottery3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LotteryItem implements Serializable {

    @SerializedName("label")
    private String label;

    @SerializedName("color")
    private String color;

    @SerializedName("odds")
    private double odds;

    @SerializedName("animal")
    private String animal;

    /**
     * Same type as the parent, which allows nesting; left null when the JSON omits the key.
     */
    @SerializedName("numbers")
    private List<LotteryItem> numbers;

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getColor() {
        return color;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final double getOdds() {
        return odds;
    }

    public final void setOdds(double odds) {
        this.odds = odds;
    }

    public final List<LotteryItem> getNumbers() {
        return numbers;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getNumbers.
     */
    public final void setNumbers(ArrayList arrayList) {
        this.numbers = arrayList;
    }


}
