/*
 * Payment body of a double money amount and an int channel id; Gson writes a whole amount such as
 * 100 as 100.0.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class PayRequest implements Serializable {
    @SerializedName("money")
    private double money;
    @SerializedName("payChannelId")
    private int payChannelId;

    public final void setPayChannelId(int i) {
        this.payChannelId = i;
    }

    public final void setMoney(double d) {
        this.money = d;
    }
}
