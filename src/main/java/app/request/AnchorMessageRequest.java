/*
 * Holds an anchor, a message content and a mobile string, each written by Gson under its own key.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * Any field never set stays null and, under Gson's default, is left out of the JSON.
 */
public final class AnchorMessageRequest implements Serializable {
    @SerializedName("anchor")
    private String anchor;
    @SerializedName("content")
    private String content;
    @SerializedName("mobile")
    private String mobile;

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setAnchor(String str) {
        this.anchor = str;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }
}
