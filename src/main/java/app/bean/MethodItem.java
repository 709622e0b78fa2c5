/*
 * Gson bean of a play method. Its fields are protected, so subclasses such as BetMethod inherit
 * them and their JSON mapping.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A play method of a live lottery: its id, name and the items that can be bet on.
 */
public class MethodItem implements Serializable {
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    /**
     * Starts empty, so a method without games iterates as no items; setGames keeps the given list
     * itself, so later changes to that list show here.
     */
    @SerializedName("games")
    protected List<BetItem> games = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<BetItem> getGames() {
        return games;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGames(List<BetItem> games) {
        this.games = games;
    }
}
