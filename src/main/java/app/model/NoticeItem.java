/*
 * Gson-mapped, read-only notice. Because it is Serializable, a whole notice can be put into an
 * Intent or Bundle and read back with all five fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One system notice of the message centre (getSystemNotice): its title, text, publication time
 * and type (type 1 notices also run in the live rooms' marquee).
 */
public class NoticeItem implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * An int, so a missing type parses as 0, which is not the marquee type 1.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @SerializedName("pubDateTime")
    private String pubDateTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPubDateTime() {
        return pubDateTime;
    }
}
