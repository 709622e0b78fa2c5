/*
 * Exposes the Hong Kong Mark Six lottery endpoints through Retrofit: an init call on its own path,
 * plus issue-record, bet, rule and bet-record calls that post to the same lottery-ns paths
 * ApiService uses. The replies decode into app.model types, and request.IdRequest, DataResponse
 * and PageResponse here are not the same-named classes ApiService imports.
 */
package api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.quanelin.myframe.bean.liuhecai.parameter.BetParameter;

import app.model.BaseDataResponse;
import app.model.DataResponse;
import app.request.LotteryPageRequest;
import app.request.RulesRequest;
import request.IdRequest;
import app.model.IssueDataResponse;
import app.model.PageDataResponse;
import app.model.PageResponse;

/**
 * 香港六合彩相关接口
 */
public interface Hk6heLotteryApi {
    // 香港六合彩接口
    @POST("/lottery-ns/lottery-hk6he/new6hecaiInit")
    Observable<BaseDataResponse> getHk6heInit(@Body IdRequest request);

    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<IssueDataResponse> getLotteryIssueRecord(@Body LotteryPageRequest request);

    /**
     * Posts to the same out-lottery bet path as ApiService.placeOutBet, but sends BetParameter.
     */
    @POST("/lottery-ns/lottery-out/bet")
    Observable<DataResponse> placeHk6heBet(@Body BetParameter request);

    @POST("/lottery-ns/lottery-live/rule")
    Observable<PageDataResponse> getHk6heLiveRule(@Body RulesRequest request);

    @POST("/lottery-ns/lottery-out/bet-record")
    Observable<PageResponse> getHk6heBetRecord(@Body LotteryPageRequest request);
}
