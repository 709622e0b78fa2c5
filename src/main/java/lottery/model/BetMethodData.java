/*
 * Gson model for a bet method. It holds the string under the key method and, under the key data, a
 * list of GameGroup, each of which holds its own PlayMethod entries.
 */
package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class BetMethodData implements Serializable {
    @SerializedName("data")
    private List<GameGroup> dataDTOS;
    @SerializedName("method")
    private String method;

    public List<GameGroup> getDataDTOS() {
        return dataDTOS;
    }

    public String getMethod() {
        return method;
    }

    public void setDataDTOS(List<GameGroup> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
