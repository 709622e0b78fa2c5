package app.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of account changes (getAccountDetail).
 */
public class RecordsResponse {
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

    /** One account change: its trade type, the amount (negative when money left), the balance after it and its time. */
    public static final class Record {
        @SerializedName("des")
        private String des;
        @SerializedName("money")
        private double money;
        @SerializedName("balance")
        private double balance;
        @SerializedName("create_time")
        private String create_time;

        public String getDes() {
            return des;
        }

        public double getMoney() {
            return money;
        }

        public double getBalance() {
            return balance;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
