/*
 * Gson model of the balance reply: code and msg report the outcome, and data lists one Item per
 * game platform.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getBalance: the member's balance on each game platform, listed on the game-balance
 * screen with a one-click transfer-out per platform.
 */
public class BalanceResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key; unlike ListResponse there is no empty-list fallback.
     */
    @SerializedName("data")
    private List<Item> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Item> getData() {
        return data;
    }

    /** One game platform and the balance held there. */
    public static final class Item {
        /**
         * Items are filled only by Gson; an absent balance reads 0 and an absent name null.
         */
        @SerializedName("platform_id")
        private int platform_id;
        @SerializedName("name")
        private String name;
        @SerializedName("balance")
        private double balance;

        public int getPlatform_id() {
            return platform_id;
        }

        public String getName() {
            return name;
        }

        public double getBalance() {
            return balance;
        }
    }
}
