/*
 * Holds a token with no setter, so Gson omits it while null.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class TokenRequest implements Serializable {
    @SerializedName("token")
    private String token;
}
