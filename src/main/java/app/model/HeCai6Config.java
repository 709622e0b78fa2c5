/*
 * Gson fills three lists of ball numbers, kept as strings, by key. The getters return the stored
 * lists: null when a key is absent, and the same list object otherwise, so changes made through a
 * getter alter this config.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Mark Six ball colours from the app config: the numbers of the red, blue and green balls.
 */
public class HeCai6Config implements Serializable {
    @SerializedName("reds")
    private List<String> reds;

    @SerializedName("blue")
    private List<String> blue;

    @SerializedName("green")
    private List<String> green;

    public List<String> getReds() {
        return reds;
    }

    public void setReds(List<String> reds) {
        this.reds = reds;
    }

    public List<String> getBlue() {
        return blue;
    }

    public void setBlue(List<String> blue) {
        this.blue = blue;
    }

    public List<String> getGreen() {
        return green;
    }

    public void setGreen(List<String> green) {
        this.green = green;
    }
}
