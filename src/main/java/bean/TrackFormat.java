/*
 * Adds the room's game list to ActionRequest; the JSON key is data, but the field and getter are
 * named games.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base.ActionRequest;
import app.bean.LotteryGame;

/**
 * Reply of getGameTypeList: the games of the room's games menu. The game screens act on its code and message only.
 */
public class TrackFormat extends ActionRequest {
    /**
     * Null when the reply carries no data.
     */
    @SerializedName("data")
    private List<LotteryGame> games;

    public List<LotteryGame> getGames() {
        return games;
    }
}
