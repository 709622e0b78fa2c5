/*
 * Gson maps the getGoldBindCardList reply onto these fields. The getters replace a missing data,
 * card list or withdraw info with an empty object, so callers can read code and nested values
 * without null checks; msg and desc may still be null.
 */
package bank;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.model.WithdrawInfoResponse;
import bean.BankCardItem;

/**
 * Reply of getGoldBindCardList: the cards a seller can receive coin-sale money on, the coins that
 * may be published (rsp_withdraw_info.total_account) and the notice text (code 200 on success).
 */
public class BankCardListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        // A new empty Data is made on every call while data is absent, so changes made to it are
        // not kept and two calls return different objects.
        return data != null ? data : new Data();
    }

    public static class Data {
        @SerializedName("result_list")
        private List<BankCardItem> resultList;
        @SerializedName("rsp_withdraw_info")
        private WithdrawInfoResponse.WithdrawInfo rspWithdrawInfo;
        @SerializedName("desc")
        private String desc;

        public List<BankCardItem> getResultList() {
            // A missing list likewise gives a new empty ArrayList on each call; adding to it does
            // not change the reply.
            return resultList != null ? resultList : new ArrayList<>();
        }

        public WithdrawInfoResponse.WithdrawInfo getRspWithdrawInfo() {
            // A missing rsp_withdraw_info gives an empty WithdrawInfo, so the publishable coin
            // figure reads as that class's default instead of failing.
            return rspWithdrawInfo != null ? rspWithdrawInfo : new WithdrawInfoResponse.WithdrawInfo();
        }

        public String getDesc() {
            return desc;
        }
    }
}
