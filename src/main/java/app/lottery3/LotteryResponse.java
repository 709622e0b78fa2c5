/*
 * Gson wrapper holding the list of lottery items found under the "data" key.
 */
package app.lottery3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LotteryResponse implements Serializable {

    @SerializedName("data")
    private List<LotteryItem> data;

    {
        // Starts as an empty list, so getData is non-null unless deserialization sets it to null.
        this.data = new ArrayList<>();
    }

    public final List getData() {
        return this.data;
    }




}
