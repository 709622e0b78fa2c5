/*
 * Film search query whose field initializers give a usable default: category -1, condition "",
 * page 1 of size 10.
 */
package app.request;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class FilmSearchRequest implements Serializable {
    @SerializedName("cate")
    private Integer cate = -1;
    @SerializedName("condition")
    private String condition = "";
    /**
     * filmSupport has no setter, so every instance sends 1.
     */
    @SerializedName("filmSupport")
    private Integer filmSupport = 1;
    @SerializedName("page_num")
    private int pageNum = 1;
    @SerializedName("page_size")
    private int pageSize = 10;

    public final void setCondition(String str) {
        this.condition = str;
    }

    /**
     * Passing null drops the cate key under Gson's default rather than sending -1.
     */
    public final void setCate(Integer num) {
        this.cate = num;
    }

    public final void setPageSize(int i) {
        this.pageSize = i;
    }

    public final void setPageNum(int i) {
        this.pageNum = i;
    }
}
