/*
 * One callback per reply type of the in-room game requests. The implementer receives each parsed
 * response and decides how the room screen reacts.
 */
package player;

import app.bean.BetResultRsp;
import bean.FollowListResponse;
import app.model.CountdownResponse;
import bean.GameInfoResponse;
import bean.GameResultResponse;
import model.GameUrlResponse;

/** Results of the in-room game requests (game info, platform, game URL, countdown, bets). */
public interface PlayerCallback {
    void onGameInfo(GameInfoResponse rsp);

    void onGameResult(GameResultResponse rsp);

    void onGameUrl(GameUrlResponse rsp);

    void onPlatformList(FollowListResponse rsp);

    void onCountdown(CountdownResponse rsp);

    void onBetResult(BetResultRsp res);
}
