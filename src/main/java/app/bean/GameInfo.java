/*
 * Read-only Gson bean of a lottery's base data, set only by parsing. A missing key leaves 0 or
 * null, so a missing kind, read as 0, falls to the plain-number layout.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The lottery of a live-lottery init reply: id, name, kind (which draw layout: 2 dice, 3 racing,
 * 4 six-plus-one, others plain numbers), the closing seconds before a draw (fdown) and the seconds
 * reserved for the draw (betBeginSec).
 */
public final class GameInfo implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("kind")
    private int kind;
    @SerializedName("fdown")
    private int fdown;
    @SerializedName("betBeginSec")
    private int betBeginSec;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getKind() {
        return kind;
    }

    public int getFdown() {
        return fdown;
    }

    public int getBetBeginSec() {
        return betBeginSec;
    }
}
