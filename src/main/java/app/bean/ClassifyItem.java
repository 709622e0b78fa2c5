/*
 * Gson-mapped pair of an integer classfy code and a title, read from JSON keys of the same names;
 * ClassifyListRsp holds a list of these.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class ClassifyItem implements Serializable {
    @SerializedName("classfy")
    private int classfy;
    @SerializedName("title")
    private String title;

    public int getClassfy() {
        return classfy;
    }

    public String getTitle() {
        return title;
    }

    public void setClassfy(int classfy) {
        this.classfy = classfy;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
