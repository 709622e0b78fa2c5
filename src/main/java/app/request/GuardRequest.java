/*
 * Pairs an int anchor id with a String guard config id; Gson omits the config key while it is null
 * but always sends anchorId.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class GuardRequest implements Serializable {
    @SerializedName("anchorId")
    private int anchorId;
    @SerializedName("guardConfigId")
    private String guardConfigId;

    public final void setGuardConfigId(String str) {
        this.guardConfigId = str;
    }

    public final void setAnchorId(int i) {
        this.anchorId = i;
    }
}
