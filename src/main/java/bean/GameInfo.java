/*
 * Maps a platform id and name from JSON into protected fields that a subclass can write.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * One game platform of a bet-record tab's filter; a null id stands for all platforms.
 */
public class GameInfo {
    /**
     * A boxed Integer, so it stays null rather than 0 when the key is absent.
     */
    @SerializedName("id")
    protected Integer id;
    @SerializedName("name")
    protected String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
