/*
 * Mutable Gson bean of one contact, mapped from the JSON keys type, name and code.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A customer-service contact: type 1 QQ, type 2 another app; code is the account.
 */
public class ActionItem implements Serializable {
    /**
     * Decides how code is read; any value other than 1 or 2 matches neither kind of contact.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
