package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One game platform entry: its id and the platform it runs on (9 is the web game). */
public final class PlatformItem implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("platform_id")
    private int platform_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }
}
