/*
 * Pairs a bank's numeric id with its display name; the JSON keys equal the field names, and the
 * setters let an entry be built in code as well as parsed.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A bank the withdrawal page offers to add a card for.
 */
public class SpecialBank implements Serializable {

    @SerializedName("bankId")
    private int bankId;
    @SerializedName("bankName")
    private String bankName;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
