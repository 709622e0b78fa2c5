package bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.base.ActionRequest;
import app.room.model.RoomItem;

/**
 * Reply of getVideoList: one page of live rooms (data.data) and whether more pages follow. The
 * lists pass it on to the room screen, so it is Serializable.
 */
public class LiveListResponse extends ActionRequest implements Serializable {
    @SerializedName("data")
    private Page data = new Page();

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        @SerializedName("data")
        private List<RoomItem> data = new ArrayList<>();
        @SerializedName("has_next")
        private boolean has_next;

        public List<RoomItem> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }
    }
}
