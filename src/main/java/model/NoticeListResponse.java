/*
 * Adds a typed list of NoticeItem under key data to what ActionRequest parses, and marks the reply
 * Serializable.
 */
package model;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

import app.model.NoticeItem;

/**
 * Reply of getSystemNotice: the system notices of the message centre.
 */
public class NoticeListResponse extends ActionRequest implements Serializable {

    @SerializedName("data")
    private List<NoticeItem> data;

    /**
     * Null when the key is absent.
     */
    public List<NoticeItem> getData() {
        return data;
    }

    public void setData(List<NoticeItem> data) {
        this.data = data;
    }
}
