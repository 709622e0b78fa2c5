/*
 * Gson model for a lottery type: a name plus the integer fields id, kind, cycle, fdown and
 * betBeginSec, each bound to the key of its own name.
 */
package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LotteryType implements Serializable {
    /**
     * Each int field here keeps 0 when its key is absent or null in the JSON, so callers cannot
     * tell a missing value from zero.
     */
    @SerializedName("betBeginSec")
    private int betBeginSec;
    @SerializedName("cycle")
    private int cycle;
    @SerializedName("fdown")
    private int fdown;
    @SerializedName("id")
    private int id;
    @SerializedName("kind")
    private int kind;
    @SerializedName("name")
    private String name;

    public int getBetBeginSec() {
        return betBeginSec;
    }

    public int getCycle() {
        return cycle;
    }

    public int getFdown() {
        return fdown;
    }

    public int getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public void setBetBeginSec(int betBeginSec) {
        this.betBeginSec = betBeginSec;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public void setFdown(int fdown) {
        this.fdown = fdown;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }
}
