package bean;

import com.google.gson.annotations.SerializedName;

/**
 * One game platform of the bet-record filter.
 */
public final class GameModel {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
