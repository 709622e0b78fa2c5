/*
 * Carries a single int under the key type; unset, it goes out as 0.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class TypeRequest implements Serializable {
    @SerializedName("type")
    private int type;

    public final void setType(int i) {
        this.type = i;
    }
}
