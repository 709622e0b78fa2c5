/*
 * Adds a Page to the common ActionRequest reply. The Page carries the rows, the page number and a
 * has_next flag that tells a pager whether to ask for another page. Both classes implement
 * Serializable so the reply can be passed on.
 */
package bean;

import app.base.ActionRequest;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the draw history of one lottery: a page of drawn issues.
 */
public class LotteryDetailResponse extends ActionRequest implements Serializable {

    @SerializedName("data")
    private Page data;

    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    public static class Page implements Serializable {
        /**
         * Primitive boolean, so a reply without has_next reads false, and a pager relying on it
         * asks for no further page.
         */
        @SerializedName("has_next")
        private boolean has_next;
        /**
         * cur_page reads 0 when absent.
         */
        @SerializedName("cur_page")
        private int cur_page;
        @SerializedName("data")
        private List<LotteryIssueItem> data;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public int getCur_page() {
            return cur_page;
        }

        public void setCur_page(int cur_page) {
            this.cur_page = cur_page;
        }

        public List<LotteryIssueItem> getData() {
            return data;
        }

        public void setData(List<LotteryIssueItem> data) {
            this.data = data;
        }
    }
}
