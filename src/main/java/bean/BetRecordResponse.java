/*
 * Holds a bet records reply. The fields have no annotations, so Gson matches the JSON names code,
 * msg and data directly. from converts another bean of the same shape by a Gson round trip, and
 * getData and Page.getData never return null.
 */
package bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lottery.model.BetRecord;

/**
 * Reply of the official-lottery bet records request: code, message and one page of records.
 */
public class BetRecordResponse implements Serializable {
    private int code;
    private String msg;
    private Page data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Page getData() {
        return data != null ? data : new Page();
    }

    /** Reads a bet records reply parsed as another bean of the same JSON shape. */
    public static BetRecordResponse from(Object reply) {
        if (reply instanceof BetRecordResponse) {
            return (BetRecordResponse) reply;
        }
        Gson gson = new Gson();
        // Serializes reply to JSON and reads it back as this class, so only fields whose names
        // match survive; a null reply becomes the JSON null, which fromJson turns back into null.
        BetRecordResponse response = gson.fromJson(gson.toJson(reply), BetRecordResponse.class);
        // A null result becomes an empty response whose code is 0 and whose data reads as an empty
        // page.
        return response != null ? response : new BetRecordResponse();
    }

    public static class Page implements Serializable {
        private List<BetRecord> data;

        public List<BetRecord> getData() {
            // A missing list gives a new empty ArrayList on each call, so changes to it are not
            // kept.
            return data != null ? data : new ArrayList<>();
        }
    }
}
