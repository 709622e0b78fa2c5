package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getRechargeLog: one page of the user's recharge records.
 */
public class DetailListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @SerializedName("data")
    private Page data;

    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    public static class Page {
        @SerializedName("count")
        private int count;
        @SerializedName("data")
        private List<Record> data;

        public int getCount() {
            return count;
        }

        public List<Record> getData() {
            return data;
        }

        public void setData(List<Record> data) {
            this.data = data;
        }
    }

    /** One recharge record: order number, amount, status (0 unpaid, 1 credited) and time. */
    public static class Record {
        @SerializedName("order_no")
        private String order_no;
        @SerializedName("money")
        private double money;
        @SerializedName("status")
        private int status;
        @SerializedName("create_time")
        private String create_time;

        public String getOrder_no() {
            return order_no;
        }

        public double getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
