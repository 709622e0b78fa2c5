/*
 * Titled range with boxed min and max, each of which may be null; fields are set only by the
 * constructor and read through getters.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class RangeOption implements Serializable {
    @SerializedName("max")
    private Integer max;
    @SerializedName("min")
    private Integer min;
    @SerializedName("title")
    private String title;

    /**
     * Argument order is title, min, max; nothing here checks that min is below max, so swapping
     * the two Integers inverts the range.
     */
    public RangeOption(String str, Integer num, Integer num2) {
        this.title = str;
        this.min = num;
        this.max = num2;
    }

    public final Integer getMin() {
        return this.min;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final String getTitle() {
        return this.title;
    }
}
