/*
 * Gson maps code, msg and a Page of GameResult draws. A reply without data leaves getData null,
 * while a Page whose list key is absent keeps its initialized empty list.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a lottery's past draws (issue-record): the draws and whether another page follows.
 */
public class BalanceEventArg {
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
        @SerializedName("has_next")
        private boolean has_next;
        @SerializedName("data")
        private List<GameResult> data = new ArrayList<>();

        /**
         * An absent has_next reads as false, the default value of the primitive field.
         */
        public boolean isHas_next() {
            return has_next;
        }

        public List<GameResult> getData() {
            return data;
        }
    }
}
