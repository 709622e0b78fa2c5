/*
 * Being Serializable, it can be put in a Bundle or Intent. Gson fills id and name, both strings,
 * and the setters let callers build entries by hand.
 */
package bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A named type entry of a lottery list.
 */
public class AppType1 implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
