package app.model;

import app.base.ActionRequest;

import com.google.gson.annotations.SerializedName;
import com.quanelin.myframe.bean.liuhecai.response.response.LotteryData;

import lottery.model.RecordPage;

/**
 * Extends ActionRequest with two Gson-mapped fields: a LotteryData under "data" and a RecordPage
 * under "ipage". Either one stays null when its key is missing from the JSON.
 */
public final class PageResponse extends ActionRequest {

    @SerializedName("data")
    private LotteryData data;
    @SerializedName("ipage")
    private RecordPage ipage;

    public LotteryData getData() {
        return data;
    }

    public RecordPage getIpage() {
        return ipage;
    }

    public void setData(LotteryData data) {
        this.data = data;
    }

    public void setIpage(RecordPage ipage) {
        this.ipage = ipage;
    }
}
