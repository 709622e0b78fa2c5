/*
 * A read-only Gson bean for one banner. Every field is a string that stays null when absent, so a
 * banner may lack its picture, its name or its url.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One banner of the home page: its picture, name and description.
 */
public class BannerItem implements Serializable {

    @SerializedName("cover_img")
    private String cover_img;

    @SerializedName("name")
    private String name;

    @SerializedName("des")
    private String des;

    @SerializedName("url")
    private String url;

    public String getCover_img() {
        return cover_img;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getUrl() {
        return url;
    }
}
