/*
 * Paged wheel query: page size and number plus two int selectors, type and wheelType. All four are
 * primitives with setters and are sent as 0 until set.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class WheelPageRequest implements Serializable {
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("type")
    private int type;
    @SerializedName("wheelType")
    private int wheelType;

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    public final void setPageNum(int i) {
        this.pageNum = i;
    }

    /**
     * wheelType and type are distinct keys; setting one leaves the other unchanged.
     */
    public final void setWheelType(int i) {
        this.wheelType = i;
    }

    public final void setType(int i) {
        this.type = i;
    }
}
