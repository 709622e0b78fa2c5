/*
 * Maps a code, a message and a list of GameInfo platforms from JSON. The list has no initial
 * value, so it is null when the reply lacks data, and each entry's id may itself be null.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getGamePlatform: the game platforms of one game type, the filter of a bet-record tab.
 */
public class GameListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<GameInfo> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GameInfo> getData() {
        return data;
    }
}
