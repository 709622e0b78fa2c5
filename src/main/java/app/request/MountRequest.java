/*
 * Holds an int type and an int mountId, both always serialized, since Gson never omits primitives.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class MountRequest implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("mountId")
    private int mountId;

    public final void setType(int type) {
        this.type = type;
    }

    public final void setMountId(int mountId) {
        this.mountId = mountId;
    }
}
