/*
 * Extends RoomViewModel with one callback per room request. There are separate success callbacks
 * for room info, room switching, videos, follow state, the host card, notices, pay, classify and
 * category lists, reports and sent messages. There are specific failure callbacks for loading the
 * room, following, and a general room error, while httpError carries a message.
 */
package contract;

import app.bean.ClassifyListRsp;
import app.bean.RoomResponse;
import app.mvp.MvpView;
import bean.FocusResponse;
import app.bean.LivePayRsp;
import bean.RoomNoticeResponse;
import com.quanelin.myframe.bean.BaseResponseBean;
import model.CategoryResponse;
import model.ReportResponse;
import model.VideoList;
import viewmodel.RoomViewModel;

/** Results of the live-room requests, delivered to the room screen. */
public interface RoomView extends RoomViewModel {
    void onRoomInfo(RoomResponse rsp);

    void onRoomLoadFailed();

    void onRoomError();

    void onSwitchRoom(RoomResponse rsp);

    void onVideoList(VideoList res);

    void onFollow(FocusResponse rsp);

    void onFollowFailed();

    void onFocusState(FocusResponse rsp);

    void onHostCard(BaseResponseBean rsp);

    void onRoomNotice(RoomNoticeResponse rsp);

    void onLivePay(LivePayRsp res);

    void onClassifyList(ClassifyListRsp res);

    void onCategory(CategoryResponse res);

    void onReportResult(ReportResponse res);

    void onMessageSent();

    void httpError(String message);
}
