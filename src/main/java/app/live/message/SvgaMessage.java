/*
 * BaseMessage carrying the strings found under the svga_url and svga_text keys; both default to
 * null.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

public final class SvgaMessage extends BaseMessage {
    @SerializedName(value = "svga_url")
    private String svga_url;
    @SerializedName(value = "svga_text")
    private String svga_text;

    {
        this.setType(80);
    }

    public final String getSvga_text() {
        String value = this.svga_text;
        return value;
    }

    public final String getSvga_url() {
        String value = this.svga_url;
        return value;
    }

    public final void setSvga_text(String svga_text) {
        this.svga_text = svga_text;
    }

    public final void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }
}
