/*
 * Maps one notice from JSON into read-only fields, and callers split a notice list by type.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One notice of the home notice reply: type 0 notices feed the home marquee and notice dialog,
 * type 1 notices are shown in the live rooms' chat.
 */
public class NoticeItem2 implements Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Primitive int, so a notice without type reads 0 and lands with the type 0 notices.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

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
}
