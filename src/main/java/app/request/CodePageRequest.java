/*
 * Paged query keyed by a code string: Gson writes code, page_num and page_size, dropping the code
 * key while it is null and sending unset ints as 0.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class CodePageRequest implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;

    public final void setPageNum(int i) {
        this.pageNum = i;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }
}
