package app.model;

import java.util.List;

import app.base.ActionRequest;

import com.google.gson.annotations.SerializedName;

public final class PageDataResponse extends ActionRequest {

    /**
     * The "data" key holds a JSON array, read into a list of DelayedAction; null when absent.
     */
    @SerializedName("data")
    private List<DelayedAction> dataDTOS;

    public List<DelayedAction> getDataDTOS() {
        return dataDTOS;
    }

    public void setDataDTOS(List<DelayedAction> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }
}
