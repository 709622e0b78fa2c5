/*
 * Gson-mapped lottery game entry with an icon, a link, a name, a kill rate, a minimum cost,
 * official and status flags, a type string, a lottery name and a cycle value. Fields are filled
 * from their JSON keys and exposed through plain accessors.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class LotteryGame implements Serializable {
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private int id;
    /**
     * Held as a double, so a fractional rate in the JSON is kept.
     */
    @SerializedName("killRate")
    private double killRate;
    @SerializedName("link")
    private String link;
    @SerializedName("minCost")
    private int minCost;
    @SerializedName("name")
    private String name;
    @SerializedName("official")
    private int official;
    @SerializedName("status")
    private int status;
    /**
     * Type and lotteryName start as empty strings, so their getters return "" rather than null
     * when the key is absent.
     */
    @SerializedName("type")
    private String type = "";
    @SerializedName("lotteryName")
    private String lotteryName = "";

    private int cycle;



    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public double getKillRate() {
        return killRate;
    }

    public String getLink() {
        return link;
    }

    public int getMinCost() {
        return minCost;
    }

    public String getName() {
        return name;
    }

    public int getOfficial() {
        return official;
    }

    public int getStatus() {
        return status;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKillRate(double killRate) {
        this.killRate = killRate;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMinCost(int minCost) {
        this.minCost = minCost;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }
}
