/*
 * Gson builds the list from the data array. getData returns null when the key is absent and an
 * empty list for an empty array.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base.ActionRequest;
import message.MessageItem;

/**
 * Reply of getOnSiteMessages: the member's on-site messages.
 */
public class MessageResponse extends ActionRequest {
    @SerializedName("data")
    private List<MessageItem> data;

    public List<MessageItem> getData() {
        return data;
    }
}
