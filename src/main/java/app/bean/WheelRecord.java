/*
 * Gson-mapped wheel history entry with an id, a creation time as text, a prize name and amount, a
 * puserId, a receive type, a wheel type and an error remark.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class WheelRecord implements Serializable {

    /**
     * The creation time stays a String and no date parsing happens here, so its format is whatever
     * the JSON sends.
     */
    @SerializedName("ctime")
    private String ctime;
    /**
     * Has no default, so getErrorRemark returns null when the JSON omits errorRemark.
     */
    @SerializedName("errorRemark")
    private String errorRemark;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("prize")
    private int prize;
    @SerializedName("puserId")
    private String puserId;
    /**
     * ReceiveType and wheelType are ints, so absent keys leave 0, which cannot be told apart from
     * a received 0.
     */
    @SerializedName("receiveType")
    private int receiveType;
    @SerializedName("wheelType")
    private int wheelType;

    public String getCtime() {
        return ctime;
    }

    public String getErrorRemark() {
        return errorRemark;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrize() {
        return prize;
    }

    public String getPuserId() {
        return puserId;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public int getWheelType() {
        return wheelType;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setErrorRemark(String errorRemark) {
        this.errorRemark = errorRemark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setPuserId(String puserId) {
        this.puserId = puserId;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setWheelType(int wheelType) {
        this.wheelType = wheelType;
    }
}
