/*
 * A Serializable Gson bean for one bound card, with setters for every field, so a screen can pass
 * it in a Bundle and edit its copy. The fields keep their JSON names. A missing dv reads as false,
 * so a card counts as not the default unless the reply says so.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A bound withdrawal bank card; dv marks the default card.
 */
public class BankCardDetail implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("bank_name")
    private String bank_name;

    @SerializedName("bank_code")
    private String bank_code;

    @SerializedName("bank_account")
    private String bank_account;

    @SerializedName("bank_address")
    private String bank_address;

    @SerializedName("real_name")
    private String real_name;

    /**
     * Holds whatever the reply sends for the icon; nothing here loads it.
     */
    @SerializedName("bank_icon")
    private String bank_icon;

    /**
     * color_start and color_end are kept as the server's strings; nothing here parses them, so a
     * malformed value fails only where it is parsed.
     */
    @SerializedName("color_start")
    private String color_start;

    @SerializedName("color_end")
    private String color_end;

    /**
     * Each card carries its own flag as sent; nothing here keeps two cards from both being marked
     * default.
     */
    @SerializedName("dv")
    private boolean dv;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getBank_icon() {
        return bank_icon;
    }

    public void setBank_icon(String bank_icon) {
        this.bank_icon = bank_icon;
    }

    public String getColor_start() {
        return color_start;
    }

    public void setColor_start(String color_start) {
        this.color_start = color_start;
    }

    public String getColor_end() {
        return color_end;
    }

    public void setColor_end(String color_end) {
        this.color_end = color_end;
    }

    public boolean isDv() {
        return dv;
    }

    /**
     * Changes only this object; this class sends nothing to the server.
     */
    public void setDv(boolean dv) {
        this.dv = dv;
    }
}
