/*
 * Wraps one int toUserId, which Gson sends as 0 until its setter runs.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class ToUserRequest implements Serializable {
    @SerializedName("toUserId")
    private int toUserId;

    public final void setToUserId(int i) {
        this.toUserId = i;
    }
}
