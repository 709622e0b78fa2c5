/*
 * Maps the coin-order detail reply and shields callers from nulls on two levels: getData and
 * getResultList return fresh empty objects instead of null, so a screen can read fields without
 * null checks there.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getGoldPayDetail: a locked coin order with the seller's receiving account, the buyer's
 * own cards to pay from and the notice text (code 200 on success).
 */
public class OrderDetailResponse {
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
        // When data is absent, each call builds a new, empty Data whose getters all return null
        // except getResultList. Two calls give two different objects, so compare contents, not
        // identity.
        return data != null ? data : new Data();
    }

    public static class Data {
        @SerializedName("order_id")
        private String orderId;
        /**
         * money is text here, so any sum needs a parse.
         */
        @SerializedName("money")
        private String money;
        @SerializedName("desc")
        private String desc;
        @SerializedName("sell_bank_name")
        private String sellBankName;
        @SerializedName("sell_bank_username")
        private String sellBankUsername;
        @SerializedName("sell_bank_account")
        private String sellBankAccount;
        @SerializedName("result_list")
        private List<BankCard> resultList;

        public String getOrderId() {
            return orderId;
        }

        public String getMoney() {
            return money;
        }

        public String getDesc() {
            return desc;
        }

        public String getSellBankName() {
            return sellBankName;
        }

        public String getSellBankUsername() {
            return sellBankUsername;
        }

        public String getSellBankAccount() {
            return sellBankAccount;
        }

        public List<BankCard> getResultList() {
            // When result_list is absent, this returns a new empty ArrayList each time, so adding
            // to it changes nothing in the reply.
            return resultList != null ? resultList : new ArrayList<>();
        }
    }
}
