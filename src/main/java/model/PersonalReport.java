/*
 * Gson model of the four totals of one game type, each a double read straight from its total_ key.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Totals of one game type in the personal report: profit, payout, valid bets and rebate.
 */
public final class PersonalReport {
    /**
     * Absent totals read 0, so a missing key cannot be told apart from a real zero total.
     */
    @SerializedName("total_profit")
    private double total_profit;
    @SerializedName("total_payout")
    private double total_payout;
    @SerializedName("total_cell_score")
    private double total_cell_score;
    @SerializedName("total_revenue")
    private double total_revenue;

    public double getTotal_profit() {
        return total_profit;
    }

    public double getTotal_payout() {
        return total_payout;
    }

    public double getTotal_cell_score() {
        return total_cell_score;
    }

    public double getTotal_revenue() {
        return total_revenue;
    }
}
