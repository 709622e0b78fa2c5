/*
 * Serializable Gson bean for a room, mapping host name, id, group id and stream address from JSON
 * keys. The id is kept as a string, and the int accessors convert it in both directions. The
 * createType flag has no JSON key annotation and is set only through its setter.
 */
package app.bean2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RoomBean implements Serializable {

    @SerializedName("hostName")
    public String hostName;

    @SerializedName("id")
    public String id;

    @SerializedName("group_id")
    public String group_id;

    @SerializedName("nPlayFlv")
    public String nPlayFlv;

    /** Rooms opened from a ranking or a search rather than from a list page. */
    private boolean createType;

    /** The room id as a number; 0 when unset or not a number. */
    public int getId() {
        try {
            // The text is trimmed before parsing, so " 42 " gives 42. Non-numeric or out-of-range
            // text such as "3000000000" raises NumberFormatException and falls to 0.
            return id == null ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setId(int id) {
        // Stores the decimal form, so getId returns the same int afterwards.
        this.id = String.valueOf(id);
    }

    public String getNPlayFlv() {
        return nPlayFlv;
    }

    public void setNPlayFlv(String nPlayFlv) {
        this.nPlayFlv = nPlayFlv;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getGroupId() {
        return group_id;
    }

    public void setGroupId(String groupId) {
        this.group_id = groupId;
    }

    public boolean isCreateType() {
        return createType;
    }

    public void setCreateType(boolean createType) {
        this.createType = createType;
    }
}
