/*
 * Adds a list of DelayedAction entries, each an id and a name, to the common ActionRequest reply,
 * and is Serializable.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The task types of the promotions page as TaskActionFragment reads them: each type's id and
 * name (getQuestTypes answers with a TaskTypesResponse, which is one of these).
 */
public class MessageNoticeView extends ActionRequest implements Serializable {

    /**
     * Has no initial value, so iterate only after a null check; an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("data")
    private List<DelayedAction> data;

    public List<DelayedAction> getData() {
        return data;
    }

    public void setData(List<DelayedAction> data) {
        this.data = data;
    }
}
