/*
 * The page wrapper and row list come from ListResponse, typed here to Record. Gson fills each
 * Record field by field, and the class has no setters.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import model.ListResponse;

/**
 * One page of account changes (getAccountDetail): the account statement's rows, and the safe box's
 * when asked for the "safebox" money type.
 */
public class RecordsResponse extends ListResponse<RecordsResponse.Record> {

    /** One account change: its trade type, the amount (negative when money left), the balance after it and its time. */
    public static final class Record {
        @SerializedName("des")
        private String des;
        /**
         * Signed: a withdrawal of 50 reads -50.0 and a deposit of 50 reads 50.0.
         */
        @SerializedName("money")
        private double money;
        @SerializedName("balance")
        private double balance;
        /**
         * Kept as the server sends it; getCreate_time returns the text unparsed.
         */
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
