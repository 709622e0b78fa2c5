/*
 * Wraps one int platform_id, sent as 0 until setPlatformId runs.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class PlatformRequest implements Serializable {
    @SerializedName("platform_id")
    private int platformId;

    public final void setPlatformId(int i) {
        this.platformId = i;
    }
}
