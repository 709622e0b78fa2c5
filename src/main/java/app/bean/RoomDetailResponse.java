/*
 * Gson model of a paged contributor list. The outer data key wraps a Page, whose own data key
 * holds the GuardUser rows, while has_next says whether another page exists. Both levels are
 * Serializable, so the whole reply can be stored or passed on as one object.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

import com.quanelin.myframe.bean.room.GuardUser;

/**
 * Reply of getRankContribution: a page of the room's contributors shown in the guard panel.
 */
public class RoomDetailResponse extends ActionRequest implements Serializable {

    @SerializedName("data")
    private Page data;

    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    public static class Page implements Serializable {
        /**
         * False when the key is absent, so a reply without it reads as the last page.
         */
        @SerializedName("has_next")
        private boolean has_next;
        @SerializedName("data")
        private List<GuardUser> data;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<GuardUser> getData() {
            return data;
        }

        public void setData(List<GuardUser> data) {
            this.data = data;
        }
    }
}
