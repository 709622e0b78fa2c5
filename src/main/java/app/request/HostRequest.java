/*
 * Holds an int host_id and a String buserId; host_id goes out as 0 if never set, and buserId is
 * omitted while null.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class HostRequest implements Serializable {
    @SerializedName("host_id")
    private int hostId;
    @SerializedName("buserId")
    private String buserId;

    public final void setHostId(int i) {
        this.hostId = i;
    }

    public final void setBuserId(String str) {
        this.buserId = str;
    }
}
