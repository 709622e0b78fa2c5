/*
 * Gson model of one page of recharge records: the status fields, then a Page holding the count and
 * the rows as bean.OrderDetail.
 */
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

    /**
     * May return null; unlike ListResponse there is no empty fallback.
     */
    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    public static class Page {
        /**
         * An absent count reads 0; absent rows leave getData() null.
         */
        @SerializedName("count")
        private int count;
        @SerializedName("data")
        private List<bean.OrderDetail> data;

        public int getCount() {
            return count;
        }

        public List<bean.OrderDetail> getData() {
            return data;
        }

        public void setData(List<bean.OrderDetail> data) {
            this.data = data;
        }
    }
}
