/*
 * Adds a data string to ActionRequest's fields. The balance is kept as the raw text Gson reads,
 * and is null when the reply has no data.
 */
package responses;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying the user's coin balance.
 */
public class CoinResponse extends ActionRequest {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
