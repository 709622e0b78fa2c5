/*
 * Gson-mapped, Serializable base of room messages, whose annotated fields take their JSON names,
 * including the conversationtPeer spelling. text is transient, so neither Gson nor Java
 * serialization carries it. It stays null after parsing until setText is called.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A live-room chat / IM message: its type code (which subclass and how the room shows it), who sent
 * it, the group (conversation) it came from and the sender's id. The plain text is kept outside
 * the JSON fields because RoomReturnMessage declares its own "text".
 */
public class BaseMessage implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("sender")
    private UserInfo sender;
    /**
     * The key must keep this exact spelling; changing it would leave the field unfilled when
     * messages are parsed.
     */
    @SerializedName("conversationtPeer")
    private String conversationtPeer;
    @SerializedName("user_id")
    private String user_id;
    /**
     * Being transient also stops it from clashing with a subclass's JSON field named text.
     */
    private transient String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfo getSender() {
        return sender;
    }

    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public String getConversationtPeer() {
        return conversationtPeer;
    }

    public void setConversationtPeer(String conversationtPeer) {
        this.conversationtPeer = conversationtPeer;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
