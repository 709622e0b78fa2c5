/*
 * Adds a list of GameItem entries to the common ActionRequest reply.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getTypeGames: the games of one type.
 */
public class FollowListResponse extends ActionRequest {
    /**
     * Not initialised, so callers must null-check it when data is absent.
     */
    @SerializedName("data")
    private List<GameItem> data;

    public List<GameItem> getData() {
        return data;
    }

    public void setData(List<GameItem> data) {
        this.data = data;
    }
}
