/*
 * Adds a list of LotteryItem2 draws to the common ActionRequest reply, and is Serializable so the
 * list can be passed on.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of getLiveListRecord: the latest draw of each lottery.
 */
public class LotteryOpenResponse extends ActionRequest implements Serializable {

    /**
     * Has no initial value, so it is null when the reply lacks data.
     */
    @SerializedName("data")
    private List<LotteryItem2> data;

    public List<LotteryItem2> getData() {
        return data;
    }

    public void setData(List<LotteryItem2> data) {
        this.data = data;
    }
}
