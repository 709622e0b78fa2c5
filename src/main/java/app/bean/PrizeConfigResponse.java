/*
 * Gson reply whose fields all start filled, an empty Page holding an empty list, so a reply
 * missing either key reads as no records and no next page.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.base.ActionRequest;

/**
 * Reply of getLiveBetRecord: one page of the member's bets in the room games (data.data) and
 * whether more pages follow.
 */
public class PrizeConfigResponse extends ActionRequest {
    @SerializedName("data")
    private Page data = new Page();

    public Page getData() {
        return data;
    }

    public static class Page {
        /**
         * Gson replaces this list when the key is present, and an explicit JSON null leaves it
         * null.
         */
        @SerializedName("data")
        private List<BetRecord2> data = new ArrayList<>();
        @SerializedName("has_next")
        private boolean has_next;

        public List<BetRecord2> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }
    }
}
