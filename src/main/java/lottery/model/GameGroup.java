/*
 * Gson model for one group inside BetMethodData's data list, with an id, a name and its PlayMethod
 * entries.
 */
package lottery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class GameGroup implements Serializable {
    /**
     * Read from the key games; the Java name gameModels does not change that key. Null if the key
     * is absent.
     */
    @SerializedName("games")
    private List<PlayMethod> gameModels;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public List<PlayMethod> getGameModels() {
        return gameModels;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setGameModels(List<PlayMethod> gameModels) {
        this.gameModels = gameModels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
