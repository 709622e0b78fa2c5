/*
 * Standalone Gson reply nested as data.data, a list of Record. No level has a default, so data and
 * its list are both null when absent, and each must be checked before the list is read.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of bet records of a game platform (getGameDataList).
 */
public class RecordResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Page data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Page getData() {
        return data;
    }

    public static final class Page {
        @SerializedName("data")
        private List<Record> data;

        public List<Record> getData() {
            return data;
        }
    }

    /** One bet: the game, the amount staked, the win or loss and when it was placed. */
    public static final class Record {
        @SerializedName("game_name")
        private String game_name;
        /**
         * The stake, read as a double; 0 when the key is absent.
         */
        @SerializedName("bet_amount")
        private double bet_amount;
        /**
         * Read as a double; a missing key also gives 0, so a missing value cannot be told apart
         * from a break-even result.
         */
        @SerializedName("win_amount")
        private double win_amount;
        /**
         * The placement time, kept as the server's text; parse it before sorting or comparing by
         * time.
         */
        @SerializedName("bet_time")
        private String bet_time;

        public String getGame_name() {
            return game_name;
        }

        public double getBet_amount() {
            return bet_amount;
        }

        public double getWin_amount() {
            return win_amount;
        }

        public String getBet_time() {
            return bet_time;
        }
    }
}
