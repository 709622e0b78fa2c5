/*
 * Read-only Gson bean with no setters, so its values come only from parsing; name and des are null
 * when the JSON omits them.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One rule of a bet panel's rule list: the rule's name and its description.
 */
public class BaseResponse2 implements Serializable {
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
