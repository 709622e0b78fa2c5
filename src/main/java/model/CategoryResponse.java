/*
 * Adds the category list, under key data, to what ActionRequest parses.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base.ActionRequest;

/** Game categories of the room's games menu. */
public final class CategoryResponse extends ActionRequest {
    /**
     * A raw List, so Gson fills it with generic maps, not typed items.
     */
    @SerializedName("data")
    private List data;

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }
}
