/*
 * Adds a Data payload to the common ActionRequest reply, and Gson reads data.last_days into
 * lastDays.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of buyGuardConfig: on success, how many guard days the user now has.
 */
public class BuyGuardResponse extends ActionRequest {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("last_days")
        private int lastDays;

        /**
         * lastDays is a primitive int, so a reply without last_days returns 0, the same as zero
         * days left.
         */
        public int getLastDays() {
            return lastDays;
        }

        public void setLastDays(int lastDays) {
            this.lastDays = lastDays;
        }
    }
}
