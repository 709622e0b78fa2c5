/*
 * Holds a parsed bet reply. Callers check getCode() and read the balance through getData(), which
 * never returns null.
 */
package app.model;

import java.io.Serializable;

import lottery.model.BetRequest;

/**
 * Reply of an official-lottery bet: code 0 on success, and the balance left (data.money).
 */
public final class BalanceResponse implements Serializable {
    private int code;
    private String msg;
    private BetRequest data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BetRequest getData() {
        // When data is missing, each call returns a new empty BetRequest. Callers need no null
        // check, but anything set on that default object is not kept.
        return data != null ? data : new BetRequest();
    }
}
