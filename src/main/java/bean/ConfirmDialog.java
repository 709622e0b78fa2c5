/*
 * Maps one task row from JSON into private fields with getters only, so the task is read-only once
 * parsed. Callers pick the destination game from platform_id together with kind_id or game_id.
 */
package bean;

import com.google.gson.annotations.SerializedName;

/**
 * One task of the promotions task list: its title, short detail and full description, status
 * (0 not done yet, otherwise its reward can be claimed) and the game it leads to (platform_id 4 an
 * in-app lottery of kind_id, otherwise a game by game_id).
 */
public class ConfirmDialog {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("detail")
    private String detail;
    @SerializedName("content")
    private String content;
    /**
     * Primitive int, so a row without status reads as 0.
     */
    @SerializedName("status")
    private int status;
    /**
     * Also a primitive int, so a missing platform_id reads 0 and never matches 4.
     */
    @SerializedName("platform_id")
    private int platform_id;
    @SerializedName("kind_id")
    private String kind_id;
    @SerializedName("game_id")
    private String game_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public String getKind_id() {
        return kind_id;
    }

    public String getGame_id() {
        return game_id;
    }
}
