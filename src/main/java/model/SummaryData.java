/*
 * Gson model of four commission amounts, with no setters, so only Gson fills it; its keys match
 * RendererContext's, so the amount part of that reply fills this class too.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Commission amounts of the promotion page: today, yesterday, all time and claimable now.
 */
public final class SummaryData {
    /**
     * Absent amounts read 0.
     */
    @SerializedName("todaySion")
    private double todaySion;
    @SerializedName("yesterdaySion")
    private double yesterdaySion;
    @SerializedName("historySion")
    private double historySion;
    @SerializedName("canSion")
    private double canSion;

    public double getTodaySion() {
        return todaySion;
    }

    public double getYesterdaySion() {
        return yesterdaySion;
    }

    public double getHistorySion() {
        return historySion;
    }

    public double getCanSion() {
        return canSion;
    }
}
