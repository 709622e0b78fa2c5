package app.bean2;

import java.io.Serializable;

import annotation.SerializedName;

public final class UserBean implements Serializable {

    @SerializedName("id")
    public int id;

    public UserBean() {
    }

}
