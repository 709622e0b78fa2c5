/*
 * Adds a getter-only list of NoticeItem2 to the common ActionRequest reply; the list is null when
 * the reply has no data.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base.ActionRequest;

/**
 * Reply of getHomeNotice: the platform's notices of every type.
 */
public class NoticeResponse extends ActionRequest {
    @SerializedName("data")
    private List<NoticeItem2> data;

    public List<NoticeItem2> getData() {
        return data;
    }
}
