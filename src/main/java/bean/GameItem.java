/*
 * Maps one game entry from JSON into fields that stay as parsed, except des, which callers may
 * overwrite, and itemType, which only the app sets.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A game of a game platform (getTypeGames: name, icons, platform, lottery kind, under maintenance
 * when is_wh is 1), also used for a trade type of the account statement (des). itemType is the
 * menu layout the list screen gives it.
 */
public class GameItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("des")
    private String des;
    @SerializedName("icon")
    private String icon;
    @SerializedName("edition_icon")
    private String edition_icon;
    @SerializedName("platform_id")
    private int platform_id;
    @SerializedName("kind_id")
    private String kind_id;
    /**
     * Primitive int, so a game without is_wh reads 0, not 1.
     */
    @SerializedName("is_wh")
    private int is_wh;
    /**
     * transient keeps this field out of Gson and out of Java serialization, so it is 0 after
     * parsing and 0 again in a copy rebuilt from a serialized form; set it after such a hand-off.
     */
    private transient int itemType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIcon() {
        return icon;
    }

    public String getEdition_icon() {
        return edition_icon;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public String getKind_id() {
        return kind_id;
    }

    public int getIs_wh() {
        return is_wh;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
