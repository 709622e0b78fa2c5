/*
 * Serializable Gson bean carrying only a numeric user id from the JSON key "id".
 */
package app.bean2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserBean implements Serializable {

    @SerializedName("id")
    public int id;

    public UserBean() {
    }

}
