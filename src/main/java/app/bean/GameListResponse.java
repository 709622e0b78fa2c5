/*
 * Gson reply whose list of LotteryGame starts empty, so a reply without data yields an empty list
 * instead of null.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.base.ActionRequest;

/**
 * Reply of getLiveLotteryList: the lottery games a live room offers.
 */
public class GameListResponse extends ActionRequest {
    @SerializedName("data")
    private List<LotteryGame> data = new ArrayList<>();

    public List<LotteryGame> getData() {
        return data;
    }
}
