/*
 * initDefaults and attachDevice only forward to prepare and refresh, so the same call order
 * applies. id adds the card key beside the inherited line fields.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of two calls: the platform init sent to a server line (the fields of
 * MinePresenter, which the line check passes on as such) and the card operations of the
 * withdrawal page (id of the chosen bank card).
 */
public final class RequestParams extends MinePresenter {
    /**
     * Left null for the line init, so Gson's default null skipping keeps it out of that body.
     */
    @SerializedName("id")
    private String id;

    public final void initDefaults() {
        prepare();
    }

    public final void attachDevice() {
        refresh();
    }

    public final void setId(String id) {
        this.id = id;
    }
}
