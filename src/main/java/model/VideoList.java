/*
 * Gson model of a room-list page on top of ActionRequest; field initializers make both the page
 * and its room list start non-null.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.base.ActionRequest;
import app.room.model.RoomItem;

/** A page of live rooms (getVideoList): data.data holds the rooms. */
public class VideoList extends ActionRequest implements Serializable {
    /**
     * Gson runs the implicit no-argument constructor, so a missing key keeps this empty Page; an
     * explicit JSON null still replaces it.
     */
    @SerializedName("data")
    private Page data = new Page();

    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    public static class Page implements Serializable {
        /** Parsed as RoomItem, a RoomBean that also carries the title and cover the lists show. */
        @SerializedName("data")
        private List<RoomItem> data = new ArrayList<>();
        @SerializedName("has_next")
        private boolean has_next;

        public boolean isHas_next() {
            return has_next;
        }

        public List getData() {
            return data;
        }

        /**
         * Takes a raw List and stores it unchecked, so callers must pass RoomItem elements.
         */
        public void setData(List data) {
            this.data = data;
        }
    }
}
