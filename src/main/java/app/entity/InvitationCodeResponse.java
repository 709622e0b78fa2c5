/*
 * Gson model of the browse init reply, whose data object carries one invitation_code string.
 */
package app.entity;

import com.google.gson.annotations.SerializedName;

/** Reply of the browse init: the inviter code the server has for this device. */
public class InvitationCodeResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data object, so check getData for null before calling
     * getInvitation_code.
     */
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("invitation_code")
        private String invitation_code;

        public String getInvitation_code() {
            return invitation_code;
        }
    }
}
