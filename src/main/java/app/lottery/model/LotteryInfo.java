/*
 * Gson-mapped description of one lottery, holding a card string, id, name, status, times, several
 * monetary amounts, and a list of draw positions. Each field reads from the JSON key given in its
 * @SerializedName. Boxed types let any absent scalar stay null.
 */
package app.lottery.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LotteryInfo {

    @SerializedName("card")
    private String card;

    @SerializedName("id")
    private Integer id;

    /**
     * The four money fields are boxed Float, so each is null when absent and holds float
     * precision.
     */
    @SerializedName("limitMoney")
    private Float limitMoney;

    @SerializedName("lotteryMoney")
    private Float lotteryMoney;

    @SerializedName("name")
    private String name;

    @SerializedName("nowMoney")
    private Float nowMoney;

    @SerializedName("positionDrawTypeSort")
    private List<DrawPosition> positionDrawTypeSort = new ArrayList();

    @SerializedName("secMoney")
    private Float secMoney;

    @SerializedName("status")
    private Integer status;

    @SerializedName("times")
    private Integer times;

    public final String getCard() {
        return this.card;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Float getLimitMoney() {
        return this.limitMoney;
    }

    public final Float getLotteryMoney() {
        return this.lotteryMoney;
    }

    public final String getName() {
        return this.name;
    }

    public final Float getNowMoney() {
        return this.nowMoney;
    }

    public final List<DrawPosition> getPositionDrawTypeSort() {
        // Returns the stored list itself, so changes made by the caller alter this object.
        return this.positionDrawTypeSort;
    }

    public final Float getSecMoney() {
        return this.secMoney;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getTimes() {
        return this.times;
    }

    public final void setCard(String str) {
        this.card = str;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setLimitMoney(Float f) {
        this.limitMoney = f;
    }

    public final void setLotteryMoney(Float f) {
        this.lotteryMoney = f;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNowMoney(Float f) {
        this.nowMoney = f;
    }

    public final void setPositionDrawTypeSort(List<DrawPosition> list) {
        // Accepts null, which replaces the empty default.
        this.positionDrawTypeSort = list;
    }

    public final void setSecMoney(Float f) {
        this.secMoney = f;
    }

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public final void setTimes(Integer num) {
        this.times = num;
    }
}
