/*
 * Maps one turnover row from JSON into private fields with getters only, so the row stays as Gson
 * parsed it.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the turnover (code-flow) details: what produced the requirement, the turnover it asks
 * for, how much of it is done, and when.
 */
public class CodeFlowItem implements Serializable {
    @SerializedName("type_name")
    private String typeName;
    /**
     * Both amounts are doubles that read 0.0 when their key is absent, so a missing amount cannot
     * be told from a sent 0.
     */
    @SerializedName("need_beat")
    private double needBeat;
    @SerializedName("done_beat")
    private double doneBeat;
    @SerializedName("create_time")
    private String createTime;

    public String getTypeName() {
        return typeName;
    }

    public double getNeedBeat() {
        return needBeat;
    }

    public double getDoneBeat() {
        return doneBeat;
    }

    public String getCreateTime() {
        return createTime;
    }
}
