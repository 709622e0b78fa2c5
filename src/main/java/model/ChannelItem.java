/*
 * Gson model of one recharge target that adds to BankChannelItem the chain, rate, address and
 * limits a USDT target needs.
 */
package model;

import com.google.gson.annotations.SerializedName;

import response.BankChannelItem;

/**
 * A recharge target: a receiving bank account (bank transfer) or a USDT chain with its address and
 * exchange rate.
 */
public class ChannelItem extends BankChannelItem {
    @SerializedName("channel_name")
    private String channel_name;
    @SerializedName("chain_name")
    private String chain_name;
    /**
     * The rate stays a String; callers parse it before doing arithmetic.
     */
    @SerializedName("exchange_rate")
    private String exchange_rate;
    @SerializedName("recharge_address")
    private String recharge_address;
    /**
     * Absent limits read 0.
     */
    @SerializedName("recharge_limit_min")
    private double recharge_limit_min;
    @SerializedName("recharge_limit_max")
    private double recharge_limit_max;

    public String getChannel_name() {
        // Falls back to chain_name when channel_name is absent, so one getter labels both bank and
        // USDT targets; when both are absent it returns null.
        return channel_name != null ? channel_name : chain_name;
    }

    public String getChain_name() {
        return chain_name;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public String getRecharge_address() {
        return recharge_address;
    }

    public double getRecharge_limit_min() {
        return recharge_limit_min;
    }

    public double getRecharge_limit_max() {
        return recharge_limit_max;
    }
}
