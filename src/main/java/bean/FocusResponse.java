/*
 * Adds a Data object holding a single follow flag to the common ActionResult reply.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import app.model.ActionResult;

/**
 * Reply of the follow request and of the follow-state query: whether the anchor is followed. The
 * follow list reads the same follow reply as an ActionResult.
 */
public final class FocusResponse extends ActionResult {
    /**
     * Null when the reply has no data, so getData().isHas_focus() needs a null check first.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static final class Data {
        /**
         * Primitive boolean, so a missing has_focus reads as false.
         */
        @SerializedName("has_focus")
        private boolean has_focus;

        public boolean isHas_focus() {
            return has_focus;
        }

        public void setHas_focus(boolean has_focus) {
            this.has_focus = has_focus;
        }
    }
}
