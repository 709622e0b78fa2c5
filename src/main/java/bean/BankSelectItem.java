/*
 * A bank that the bind screens may offer, filled by Gson from the getBankList reply inside
 * ActivityListener; the setters also allow entries to be built by hand.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A bank offered when binding a card.
 */
public class BankSelectItem implements Serializable {
    /**
     * The id is an int, so a missing id reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * The code is kept as the server's string; a missing code stays null.
     */
    @SerializedName("bank_code")
    private String bankCode;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("bank_icon")
    private String bankIcon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }
}
