/*
 * Gson bean of a room plugin, with every field read from the JSON key of the same name. Only id
 * and type have setters, so code can build an entry from those two while the rest stay null or 0.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A game plugin of a live room (the room's lottery, turntable or other mini-game): its id, type,
 * name, icon, and for a lottery the draw countdown, the closing seconds and the betting start.
 */
public final class H5Plugin implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("lotteryName")
    private String lotteryName;
    @SerializedName("icon")
    private String icon;
    @SerializedName("url")
    private String url;
    /**
     * Together with fdown and betBeginSec, this is 0 whenever the JSON leaves the key out, as for
     * plugins that are not lotteries.
     */
    @SerializedName("cutDown")
    private int cutDown;
    @SerializedName("fdown")
    private int fdown;
    @SerializedName("betBeginSec")
    private int betBeginSec;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getCutDown() {
        return cutDown;
    }

    public int getFdown() {
        return fdown;
    }

    public int getBetBeginSec() {
        return betBeginSec;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
