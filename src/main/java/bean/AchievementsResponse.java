/*
 * Gson maps the reply into three levels: the outer code and msg, a Page holding the list, and one
 * Record per invited user. No getter here supplies a default, so a missing data or list comes back
 * as null, and callers must check each level.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getRecommendUserLog: one page of invited users.
 */
public class AchievementsResponse {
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
        @SerializedName("data")
        private List<Record> data;

        public List<Record> getData() {
            return data;
        }
    }

    /** One invited user: invite code, nickname, total valid bets and when the user joined. */
    public static final class Record {
        @SerializedName("member_code")
        private String member_code;
        @SerializedName("nick_name")
        private String nick_name;
        /**
         * A missing total_bet reads as 0.0, the default value of the primitive field.
         */
        @SerializedName("total_bet")
        private double total_bet;
        /**
         * Kept as the server's text; nothing here parses it, so any formatting happens where it is
         * shown.
         */
        @SerializedName("create_time")
        private String create_time;

        public String getMember_code() {
            return member_code;
        }

        public String getNick_name() {
            return nick_name;
        }

        public double getTotal_bet() {
            return total_bet;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
