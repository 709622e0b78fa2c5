/*
 * Adds to what ActionRequest parses a single String, the game URL, under key data; an absent key
 * leaves it null.
 */
package model;

import com.google.gson.annotations.SerializedName;

import app.base.ActionRequest;

/** Reply of joinGame: the URL of the web game to open. */
public class GameUrlResponse extends ActionRequest {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
