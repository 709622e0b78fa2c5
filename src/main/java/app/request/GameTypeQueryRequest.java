/*
 * Two-String query of game type and time-range code; the JSON key is game_typeID, not the
 * game_type_id that GameRecordRequest uses.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class GameTypeQueryRequest implements Serializable {
    @SerializedName("enumReqTime")
    private String enumReqTime;
    @SerializedName("game_typeID")
    private String gameTypeId;

    public final void setGameTypeId(String str) {
        this.gameTypeId = str;
    }

    public final void setEnumReqTime(String str) {
        this.enumReqTime = str;
    }
}
