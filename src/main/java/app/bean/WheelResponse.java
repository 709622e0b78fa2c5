/*
 * Gson model of a wheel's state. Unlike a spin reply, data and its prize list start as empty
 * objects. A reply missing those keys therefore still yields a usable Data with zero spins, a zero
 * pool and no sectors.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the turntable and skin-wheel info endpoints: spins left, the prizes on the wheel (one
 * per sector, in sector order) and the current prize pool.
 */
public final class WheelResponse extends ActionRequest {
    @SerializedName("data")
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static final class Data {
        @SerializedName("rotateTimes")
        private int rotateTimes;
        /**
         * Held as a long, so a pool larger than an int can hold is read without overflow.
         */
        @SerializedName("lotteryPool")
        private long lotteryPool;
        /**
         * setWheelPrizeRsps replaces this list object rather than copying into it, so the caller's
         * list becomes the one read by sector.
         */
        @SerializedName("wheelPrizeRsps")
        private List<WheelPrize> wheelPrizeRsps = new ArrayList<>();

        public int getRotateTimes() {
            return rotateTimes;
        }

        public long getLotteryPool() {
            return lotteryPool;
        }

        public List<WheelPrize> getWheelPrizeRsps() {
            return wheelPrizeRsps;
        }

        public void setRotateTimes(int rotateTimes) {
            this.rotateTimes = rotateTimes;
        }

        public void setLotteryPool(long lotteryPool) {
            this.lotteryPool = lotteryPool;
        }

        public void setWheelPrizeRsps(List<WheelPrize> wheelPrizeRsps) {
            this.wheelPrizeRsps = wheelPrizeRsps;
        }
    }
}
