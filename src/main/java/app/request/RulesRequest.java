/*
 * The field has no SerializedName, so Gson sends it under its Java name, id, as 0 when unset.
 */
package app.request;

import java.io.Serializable;

/**
 * Body of the rules request: the lottery's id.
 */
public final class RulesRequest implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
