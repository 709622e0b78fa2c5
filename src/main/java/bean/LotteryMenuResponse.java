/*
 * Adds a list of LotteryItem entries to the common ActionRequest reply, and is Serializable so the
 * menu can be passed on.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of getHotData: the games of the home menu.
 */
public class LotteryMenuResponse extends ActionRequest implements Serializable {

    /**
     * Null when data is missing.
     */
    @SerializedName("data")
    private List<LotteryItem> data;

    public List<LotteryItem> getData() {
        return data;
    }

    public void setData(List<LotteryItem> data) {
        this.data = data;
    }
}
