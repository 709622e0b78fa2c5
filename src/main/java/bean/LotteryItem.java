/*
 * Maps one home-menu game from JSON with a setter for every field, and is Serializable so a tapped
 * entry can be passed along whole.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One game of the home game menu: its platform, its kind id (the lottery id for official lotteries) and its icon.
 */
public class LotteryItem implements Serializable {

    /**
     * id and platform_id are primitive ints, so a missing key reads 0 and cannot be told from a
     * sent 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("platform_id")
    private int platform_id;
    /**
     * kind_id is text even where it holds a lottery id, so any numeric use needs a parse.
     */
    @SerializedName("kind_id")
    private String kind_id;
    @SerializedName("name")
    private String name;
    @SerializedName("edition_icon")
    private String edition_icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }

    public String getKind_id() {
        return kind_id;
    }

    public void setKind_id(String kind_id) {
        this.kind_id = kind_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEdition_icon() {
        return edition_icon;
    }

    public void setEdition_icon(String edition_icon) {
        this.edition_icon = edition_icon;
    }
}
