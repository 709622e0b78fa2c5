/*
 * Gson reply holding a Page of WheelRecord entries with a has_next flag; it is Serializable both
 * directly and through ActionRequest.
 */
package app.bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of getWheelHistory: a page of wheel draw records.
 */
public class PageResultResponse extends ActionRequest implements Serializable {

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
         * has_next false marks the last page of wheel records.
         */
        @SerializedName("has_next")
        private boolean has_next;
        /**
         * Has no default, so it is null when the JSON omits it; check it before iterating.
         */
        @SerializedName("data")
        private List<WheelRecord> data;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<WheelRecord> getData() {
            return data;
        }

        public void setData(List<WheelRecord> data) {
            this.data = data;
        }
    }
}
