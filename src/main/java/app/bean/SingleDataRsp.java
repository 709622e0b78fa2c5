/*
 * Gson model of a spin reply: data maps to DataBean, whose prize and rotateTimes are read under
 * the same key names. data has no default, so getData returns null when the reply lacks it, and
 * missing ints fall back to 0.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a skin-wheel spin: the prize won and the free spins left.
 */
public final class SingleDataRsp extends ActionRequest {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static final class DataBean {
        @SerializedName("prize")
        private int prize;
        @SerializedName("rotateTimes")
        private int rotateTimes;

        public int getPrize() {
            return prize;
        }

        public int getRotateTimes() {
            return rotateTimes;
        }

        public void setPrize(int prize) {
            this.prize = prize;
        }

        public void setRotateTimes(int rotateTimes) {
            this.rotateTimes = rotateTimes;
        }
    }
}
