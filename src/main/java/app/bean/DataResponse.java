/*
 * Gson reply nested two levels deep: data holds the user's own RankItem and a PageInfo, and
 * PageInfo holds one page of RankItem rows together with has_next.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.base.ActionRequest;
import model.RankItem;

/**
 * Reply of the room rankings (profit, contribution, consumption): the user's own row (rspRank)
 * and one page of the ranking.
 */
public final class DataResponse extends ActionRequest {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("rspRank")
        private RankItem rspRank;
        @SerializedName("rspRankPageInfo")
        private PageInfo rspRankPageInfo;

        public RankItem getRspRank() {
            return rspRank;
        }

        public PageInfo getRspRankPageInfo() {
            return rspRankPageInfo;
        }
    }

    /**
     * has_next false marks the last page of the ranking.
     */
    public static final class PageInfo {
        @SerializedName("has_next")
        private boolean has_next;
        /**
         * Starts as an empty list, so a missing key reads as no rows; Gson replaces it when the
         * key is present, and an explicit JSON null leaves it null.
         */
        @SerializedName("data")
        private List<RankItem> data = new ArrayList<>();

        public boolean isHas_next() {
            return has_next;
        }

        public List<RankItem> getData() {
            return data;
        }
    }
}
