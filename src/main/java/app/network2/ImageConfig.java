/*
 * Serializable holder for an icon's image resource id, background resource id, open flag and
 * string resource id. The @SerializedName keys fix the JSON names that Gson uses, which differ
 * from the field names for the background id and the open flag.
 */
package app.network2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ImageConfig implements Serializable
{
    /**
     * 图标资源Id
     */
    @SerializedName("imageResourceId")
    private int imageResourceId;

    /**
     * 图标背景资源Id
     */
    @SerializedName("imageResourceBGId")
    private int imageBackgroundId;

    /**
     * 是否展开
     */
    @SerializedName("isOpen")
    private boolean open;

    /**
     * 字符串资源Id
     */
    @SerializedName("stringResourceId")
    private int stringResourceId;

    /**
     * Values are returned and stored exactly as given, and nothing checks that an id refers to an
     * existing resource.
     */
    public final int getImageBackgroundId()
    {
        return this.imageBackgroundId;
    }

    public final int getImageResourceId()
    {
        return this.imageResourceId;
    }

    public final boolean isOpen()
    {
        return this.open;
    }

    public final void setImageBackgroundId(final int imageBackgroundId)
    {
        this.imageBackgroundId = imageBackgroundId;
    }

    public final void setImageResourceId(final int imageResourceId)
    {
        this.imageResourceId = imageResourceId;
    }

    public final void setOpen(final boolean open)
    {
        this.open = open;
    }
}
