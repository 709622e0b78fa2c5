package app.model;

import java.util.List;

import app.base.ActionRequest;
import bean.RuleItem;

import com.google.gson.annotations.SerializedName;

/**
 * Extends ActionRequest with a "data" array that Gson reads into a RuleItem list. The list stays
 * null when the key is absent.
 */
public final class PageDataResponse extends ActionRequest {

    @SerializedName("data")
    private List<RuleItem> dataDTOS;

    public List<RuleItem> getDataDTOS() {
        return dataDTOS;
    }

    public void setDataDTOS(List<RuleItem> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }
}
