/*
 * Extends ActionRequest with the tasks of one type, read from the data key as ConfirmDialog
 * entries; the list is null when the key is missing.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getQuestInfo: the tasks of one task type.
 */
public class TaskListResponse extends ActionRequest {

    @SerializedName("data")
    private List<ConfirmDialog> data;

    public List<ConfirmDialog> getData() {
        return data;
    }

    public void setData(List<ConfirmDialog> data) {
        this.data = data;
    }
}
