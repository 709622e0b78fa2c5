/*
 * Adds the banner list under data to ActionRequest; getData returns null when the reply has no
 * list.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base.ActionRequest;

/**
 * Reply of getBanners: the home banner entries.
 */
public class BannerResponse extends ActionRequest {
    @SerializedName("data")
    private List<BannerItem> data;

    public List<BannerItem> getData() {
        return data;
    }
}
