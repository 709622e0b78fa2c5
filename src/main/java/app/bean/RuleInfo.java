package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One rule of a live lottery: its name and description (HTML).
 */
public final class RuleInfo implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("des")
    private String des;

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }
}
