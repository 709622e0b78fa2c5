package app.live.message;

import java.io.Serializable;

import u10ad.u2e4_2;

/**
 * Holds two separate image fields, headImage and headImg. Both start null, and neither getter
 * falls back to the other.
 */
public final class UserAvatar implements Serializable {
    @u2e4_2(value = "headImage")
    private String headImage;
    @u2e4_2(value = "headImg")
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
