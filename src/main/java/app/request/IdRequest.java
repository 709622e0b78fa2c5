/*
 * Wraps a single String id, sent under the key id; a null value drops the key.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class IdRequest implements Serializable {
    @SerializedName("id")
    private String id;

    public final void setId(String str) {
        this.id = str;
    }
}
