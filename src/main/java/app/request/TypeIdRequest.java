/*
 * Wraps one String under the key typeId, omitted while it is null.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class TypeIdRequest implements Serializable {
    @SerializedName("typeId")
    private String typeId;

    public final void setTypeId(String str) {
        this.typeId = str;
    }
}
