/*
 * Wraps one int type, always serialized and 0 until setType runs.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class TypeOnlyRequest implements Serializable {
    @SerializedName("type")
    private int type;

    public final void setType(int i) {
        this.type = i;
    }
}
