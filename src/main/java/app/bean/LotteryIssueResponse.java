/*
 * Reply model without SerializedName annotations, so the JSON keys must match the field names
 * exactly. getData never returns null, and Data's objects and list start filled. Callers can
 * therefore chain getters without null checks, unless the JSON sets one of those keys to null.
 */
package app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.model.IssueVo;

/**
 * Reply of a lottery's init request: the lottery (base), its open issue with the seconds left and
 * the last drawn codes (issuevo), and its play methods with their choices (methods). Code 0 means
 * success.
 */
public class LotteryIssueResponse implements Serializable {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public Data getData() {
        // A missing data gives a new empty Data on every call, not a stored one, so changes made
        // to it are lost on the next call.
        return data != null ? data : new Data();
    }

    public static class Data implements Serializable {
        /**
         * These defaults cover a reply that omits the keys; the issue fields below have none and
         * stay null or 0.
         */
        private GameInfo base = new GameInfo();
        private IssueVo issuevo = new IssueVo();
        private List<BetMethod> methods = new ArrayList<>();

        public GameInfo getBase() {
            return base;
        }

        public IssueVo getIssuevo() {
            return issuevo;
        }

        public List<BetMethod> getMethods() {
            return methods;
        }

        // The live-lottery issue reply (/lottery-live/issue) carries the current issue here
        // directly: its number, the seconds until its draw and the last drawn code.
        private String issue;
        /**
         * Seconds until the draw; 0 when the reply is not the issue kind.
         */
        private int countdown;
        private String codeJust;

        public String getIssue() {
            return issue;
        }

        public int getCountdown() {
            return countdown;
        }

        public String getCodeJust() {
            return codeJust;
        }
    }
}
