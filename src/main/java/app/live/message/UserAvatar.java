/*
 * Serializable holder for two independent strings read from the headImage and headImg keys; both
 * stay null unless set or present in the JSON.
 */
package app.live.message;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserAvatar implements Serializable {
    @SerializedName(value = "headImage")
    private String headImage;
    /**
     * Nothing links the two fields, and reading one never falls back to the other.
     */
    @SerializedName(value = "headImg")
    private String headImg;

    public final String getHeadImage() {
        String value = this.headImage;
        return value;
    }

    public final String getHeadImg() {
        String value = this.headImg;
        return value;
    }

    public final void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public final void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
