/*
 * Holds one game type's name with its code_amount and clean_amount totals; being Serializable, an
 * entry can be put into an Intent or Bundle extra.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Wash-code totals of one game type; one tab of the wash-code screen.
 */
public final class WashCodeType implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("code_amount")
    private double code_amount;
    @SerializedName("clean_amount")
    private double clean_amount;

    public String getName() {
        return name;
    }

    public double getCode_amount() {
        return code_amount;
    }

    public double getClean_amount() {
        return clean_amount;
    }
}
