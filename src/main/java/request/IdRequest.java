/*
 * One int id with no SerializedName, so Gson uses the field name id; it is 0 until setId is
 * called.
 */
package request;

import java.io.Serializable;

/**
 * Body of the Mark Six requests keyed by the lottery's numeric id (init: play methods and issue).
 */
public final class IdRequest implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
