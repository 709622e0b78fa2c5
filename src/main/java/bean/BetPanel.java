/*
 * A Serializable Gson bean with one field, game_id, kept as the server's string and null when the
 * reply omits it.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A game record row whose game id the user can copy.
 */
public class BetPanel implements Serializable {
    @SerializedName("game_id")
    private String game_id;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }
}
