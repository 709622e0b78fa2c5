/*
 * Gson-mapped wheel draw outcome with a pool amount, a prize value, a rotation count, a win prize
 * and an untyped prize list; WheelDrawRsp carries one as its data.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class WheelDrawResult implements Serializable {
    /**
     * A long, so pool sizes beyond the int range still parse.
     */
    @SerializedName("lotteryPool")
    private long lotteryPool;
    @SerializedName("prizeVal")
    private int prizeVal;
    @SerializedName("rotateTimes")
    private int rotateTimes;
    /**
     * Declared as Object, so Gson builds generic values: JSON arrays become a List, objects a Map
     * and numbers a Double. Callers must cast or convert.
     */
    @SerializedName("wheelPrizeRsps")
    private Object wheelPrizeRsps;
    @SerializedName("winPrize")
    private int winPrize;

    public long getLotteryPool() {
        return lotteryPool;
    }

    public int getPrizeVal() {
        return prizeVal;
    }

    public int getRotateTimes() {
        return rotateTimes;
    }

    public Object getWheelPrizeRsps() {
        return wheelPrizeRsps;
    }

    public int getWinPrize() {
        return winPrize;
    }

    public void setLotteryPool(long lotteryPool) {
        this.lotteryPool = lotteryPool;
    }

    public void setPrizeVal(int prizeVal) {
        this.prizeVal = prizeVal;
    }

    public void setRotateTimes(int rotateTimes) {
        this.rotateTimes = rotateTimes;
    }

    public void setWheelPrizeRsps(Object wheelPrizeRsps) {
        this.wheelPrizeRsps = wheelPrizeRsps;
    }

    public void setWinPrize(int winPrize) {
        this.winPrize = winPrize;
    }
}
