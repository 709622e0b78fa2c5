/*
 * Maps a category id and name from JSON into read-only fields that are null when their key is
 * missing.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * One category of the task promotions (a tab of TaskActionFragment): its id and shown name.
 */
public class DelayedAction {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
