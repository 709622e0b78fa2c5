package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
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

    public static class Anchor implements Serializable {
        @SerializedName("id")
        private int id;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("liveIn")
        private String liveIn;

        public int getId() {
            return id;
        }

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
