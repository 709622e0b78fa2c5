/*
 * Gson reply whose data is a list of Anchor. Anchor extends RoomBean with a name, an avatar and a
 * live flag, so one parsed entry is enough to open its room.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

import app.bean2.RoomBean;
import java.util.List;

/**
 * Reply of getFollowList: the anchors the user follows. liveIn "1" means the anchor is live now.
 */
public class AnchorListResponse extends ActionRequest {

    @SerializedName("data")
    private List<Anchor> data;

    public List<Anchor> getData() {
        return data;
    }

    public void setData(List<Anchor> data) {
        this.data = data;
    }

    /** A followed anchor; it is also the room record the room screen opens (id, host, stream). */
    public static class Anchor extends RoomBean {
        @SerializedName("nickname")
        private String nickname;

        @SerializedName("avatar")
        private String avatar;

        /**
         * Text, not a boolean: compare it with "1" to test for live, and expect null when the key
         * is missing.
         */
        @SerializedName("liveIn")
        private String liveIn;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLiveIn() {
            return liveIn;
        }
    }
}
