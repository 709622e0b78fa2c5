/*
 * Gson maps the nested JSON: data holds the card list, a map of e-wallet names to bank ids, and a
 * WithdrawInfo. getData(), getResultList() and getRspWithdrawInfo() fall back to new empty
 * objects, so getData().getRspWithdrawInfo().getCan_withdraw_money() reads 0.0 when those parts
 * are missing. getSpecialBankInfoMap() has no fallback.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bean.BankCardDetail;

/**
 * Reply of getBindCardList: the member's bound cards and wallets, the e-wallet kinds the server
 * offers (name to bank id) and the withdrawal figures (balance, turnover still needed, withdrawable).
 */
public class WithdrawInfoResponse {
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
        // Returns a new Data on each call when data is absent. In that case getResultList() gives
        // an empty list and getSpecialBankInfoMap() gives null.
        return data != null ? data : new Data();
    }

    public static class Data {
        @SerializedName("result_list")
        private List<BankCardDetail> resultList;
        @SerializedName("special_bank_info")
        private HashMap<String, Integer> specialBankInfoMap;
        @SerializedName("rsp_withdraw_info")
        private WithdrawInfo rspWithdrawInfo;

        public List<BankCardDetail> getResultList() {
            // When result_list is absent, each call creates a new ArrayList, so adding to it does
            // not change the reply.
            return resultList != null ? resultList : new ArrayList<>();
        }

        public HashMap<String, Integer> getSpecialBankInfoMap() {
            // Returns null when special_bank_info is absent, so callers check before looking up a
            // name.
            return specialBankInfoMap;
        }

        public WithdrawInfo getRspWithdrawInfo() {
            return rspWithdrawInfo != null ? rspWithdrawInfo : new WithdrawInfo();
        }
    }

    /** The member's balance, the turnover still to bet before withdrawing, and what may be withdrawn now. */
    public static class WithdrawInfo {
        @SerializedName("total_account")
        private double total_account;
        /**
         * Reads 0.0 both when no turnover is left to bet and when the key is missing.
         */
        @SerializedName("need_beat")
        private double need_beat;
        @SerializedName("can_withdraw_money")
        private double can_withdraw_money;

        public double getTotal_account() {
            return total_account;
        }

        public double getNeed_beat() {
            return need_beat;
        }

        public double getCan_withdraw_money() {
            return can_withdraw_money;
        }
    }
}
