/*
 * Gson model of one message-centre notice; it has no setters, so only Gson fills it.
 */
package message;

import com.google.gson.annotations.SerializedName;

/**
 * One on-site message (notice) of the member's message centre. Its id is kept, with a trailing
 * comma, in the "read" string of UserCache once the message was opened.
 */
public class MessageItem {
    /**
     * Gson also accepts a JSON number here, reading it as text.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * Kept as the server's text, not parsed into a date.
     */
    @SerializedName("create_time")
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
