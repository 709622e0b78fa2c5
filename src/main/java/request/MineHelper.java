/*
 * The PIN is kept in a field serialized as password. setPin is the only way to set it, and it
 * stores the text unchanged.
 */
package request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the safe-box password calls (setBoxPassword, getBoxAccount): the PIN typed in the
 * dashboard's safe-box popup.
 */
public class MineHelper implements Serializable {
    @SerializedName("password")
    private String password;

    public final void setPin(String pin) {
        this.password = pin;
    }
}
