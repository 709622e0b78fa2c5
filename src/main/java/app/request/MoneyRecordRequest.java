/*
 * Paged money-record query filtered by two String codes, enumMoney and enumReqTime, which Gson
 * sends as given and omits while null; page_num and page_size are ints sent as 0 if unset.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class MoneyRecordRequest implements Serializable {
    @SerializedName("enumMoney")
    private String enumMoney;
    @SerializedName("enumReqTime")
    private String enumReqTime;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;

    public final void setEnumReqTime(String str) {
        this.enumReqTime = str;
    }

    public final void setEnumMoney(String str) {
        this.enumMoney = str;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    public final void setPageNum(int i) {
        this.pageNum = i;
    }
}
