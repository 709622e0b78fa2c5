/*
 * Maps one promotion row from JSON with getters only, and is Serializable so a row can be passed
 * along whole.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One promotion of a category (getActivityInfo): its icon, and what a tap opens - type "1" the
 * url in the browser, any other type the content page in the app's web view.
 */
public class DiscountItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    /**
     * type is text, so the browser check compares strings; writing it as "1".equals(type) also
     * copes with a missing type.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("content")
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
