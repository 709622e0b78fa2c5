/*
 * Response holder that adds the ClassifyItem list found under the JSON key "data" to the
 * ActionRequest base; the list is null when that key is absent.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ClassifyListRsp extends ActionRequest {

    @SerializedName("data")
    private List<ClassifyItem> data;

    public List<ClassifyItem> getData() {
        return data;
    }

    public void setData(List<ClassifyItem> data) {
        this.data = data;
    }
}
