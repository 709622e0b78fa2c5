/*
 * Holds a game name and an int image value for menu entries built in code; the SerializedName keys
 * equal the field names.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A local game-menu entry: its name and icon resource.
 */
public class GameItem2 implements Serializable {
    @SerializedName("gameName")
    private String gameName;

    /**
     * A missing image reads 0.
     */
    @SerializedName("image")
    private int image;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
