/*
 * Pairs a game type's id, kept as a String and passed as the tab's type argument, with the name
 * shown as the tab title.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * One game type (getGameTypes): its id is the tab's "type" argument, its name the tab title.
 */
public final class ReportItem {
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
