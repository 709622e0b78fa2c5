/*
 * Paged game-record query filtered by game type, platform and a time-range code, sent as Strings
 * except the paging ints and the platform id.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class GameRecordRequest implements Serializable {
    @SerializedName("enumReqTime")
    private String enumReqTime;
    @SerializedName("game_type_id")
    private String gameTypeId;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;
    /**
     * platformId is a boxed Integer, so null leaves the platform_id key out, while page_num and
     * page_size, as primitives, are always sent.
     */
    @SerializedName("platform_id")
    private Integer platformId;

    public final void setGameTypeId(String str) {
        this.gameTypeId = str;
    }

    public final void setPlatformId(Integer num) {
        this.platformId = num;
    }

    public final void setEnumReqTime(String str) {
        this.enumReqTime = str;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    public final void setPageNum(int i) {
        this.pageNum = i;
    }
}
