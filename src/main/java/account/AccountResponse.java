/*
 * Reads an account reply into a fixed shape of code, msg and a nested total balance. from passes
 * an AccountResponse through unchanged; any other bean is written to JSON with Gson and read back,
 * so only fields named code, msg and data.total_account survive.
 */
package account;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The account reply as the bet slip reads it: code, message and the total balance.
 */
public final class AccountResponse implements Serializable {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        // Never null: a reply without data gives a fresh Data whose balance is 0.0.
        return data != null ? data : new Data();
    }

    /** Reads any account reply bean (same JSON shape) as an AccountResponse. */
    public static AccountResponse from(Object reply) {
        if (reply instanceof AccountResponse) {
            return (AccountResponse) reply;
        }
        Gson gson = new Gson();
        AccountResponse response = gson.fromJson(gson.toJson(reply), AccountResponse.class);
        // A null reply serializes to JSON null and reads back as null, so it becomes an empty
        // response with code 0.
        return response != null ? response : new AccountResponse();
    }

    public static final class Data implements Serializable {
        private double total_account;

        public double getTotal_account() {
            return total_account;
        }
    }
}
