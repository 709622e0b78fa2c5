/*
 * Maps one lottery's id, type and name from JSON, all settable, and is Serializable so the item
 * can be handed on to the history screen.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The latest draw of one lottery, shown in the draw-results list; id and type open its history.
 */
public class LotteryItem2 implements Serializable {

    /**
     * Both ints read 0 when missing, so an id of 0 may mean the key was absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
