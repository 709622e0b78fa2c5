/*
 * A Gson model: type and count are filled from the keys named in SerializedName and stay null when
 * the reply lacks them, so callers must check before unboxing.
 */
package app.lottery.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How many cards of one type (1 supreme, ...) a dream-lottery draw showed.
 */
public class DrawTypeInfo implements Serializable {
    @SerializedName("type")
    private Integer type;

    @SerializedName("count")
    private Integer count;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
