/*
 * Runs as a TimerTask whose type decides what happens to its target. Type 0 prompts for a paid
 * live room on RoomMainActivity and records that room under "payfee". Type 1 periodically reloads
 * the live lottery issue for the room. Any other type does the same periodic reload for a
 * LotteryRoomDialog. run() executes on the Timer's thread, so the player step is posted to the UI
 * thread through runOnUiThread.
 */
package app.room.callback;

import com.google.gson.Gson;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import app.animation.CompositeAnimator;
import app.telteria.LotteryRoomDialog;
import app.bean.RoomInfo;
import app.bean.RoomTimeInfo;
import json.GsonHolder;
import app.dialog3.ConfirmDialog;
import app.image.request.CallbackAdapter;
import cache.RoomCache;
import app.mvp.ConfirmClickHandler;
import storage.SpUtil;
import app.dalletec.UserManager;
import sheet.SheetController;

public final class RoomTimerTask extends TimerTask {
    public final int type;
    public final Object target;

    /**
     * target is cast according to type, so a mismatched pair throws ClassCastException when run()
     * executes.
     */
    public RoomTimerTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                RoomMainActivity host0 = (RoomMainActivity) target;
                // The RoomMainRunnable is posted only when a player exists; the prompt is built
                // either way.
                if (host0.player != null) {
                    host0.runOnUiThread(new RoomMainRunnable(host0, 1));
                }
                host0.confirmDialog = new ConfirmDialog(host0);
                host0.confirmDialog.setTitle("付费直播");
                host0.confirmDialog.setNegativeText("取消");
                host0.confirmDialog.setPositiveText("确定");
                // The message joins the room's live fee with the diamond name from the app config.
                // Both call chains must return non-null data.
                host0.confirmDialog.setMessage("主播开启了付费直播," + host0.roomInfo.getData().getLive_fee() + MyApplication.appState.getData().getLive_config().getDiamond_name() + "/场,是否进入?或滑动下一个");
                // The handler receives this task as its reference.
                host0.confirmDialog.confirmListener = new ConfirmClickHandler(1, this);
                ((SheetController) host0.confirmDialog.getDialoger()).setTransition(new CompositeAnimator());
                ((SheetController) host0.confirmDialog.getDialoger()).backDismissible = false;
                ((SheetController) host0.confirmDialog.getDialoger()).postShow();
                ((SheetController) host0.confirmDialog.getDialoger()).slideHelper = new CallbackAdapter(21, this);
                UserManager.getInstance();
                // The saved list of paid rooms gets the current room added at most once, together
                // with the current time.
                List<RoomTimeInfo> list = UserManager.getPaidRooms();
                // Remember the current room in the saved "payfee" list
                if (RoomCache.room != null) {
                    if (list != null && list.size() != 0) {
                        boolean found = false;
                        // The loop checks the whole list and compares ids as strings. For example,
                        // room id 123 matches an entry "123".
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getRoomId().equals("" + RoomCache.room.getRoom_id())) {
                                found = true;
                            }
                        }
                        // Only a missing room is appended, and then the entire list is written
                        // back to "payfee" as JSON. If GsonHolder.gson is null, a null string is
                        // stored.
                        if (!found) {
                            RoomTimeInfo info = new RoomTimeInfo();
                            info.setRoomId("" + RoomCache.room.getRoom_id());
                            info.setTime(System.currentTimeMillis());
                            list.add(info);
                            UserManager.getInstance();
                            Gson gson = GsonHolder.gson;
                            String json = gson != null ? gson.toJson(list) : null;
                            SpUtil.getInstance().putString("payfee", json);
                        }
                    } else {
                        // A null or empty list is replaced by a new list holding just this room.
                        ArrayList<RoomTimeInfo> rooms = new ArrayList<>();
                        RoomTimeInfo info = new RoomTimeInfo();
                        info.setRoomId("" + RoomCache.room.getRoom_id());
                        info.setTime(System.currentTimeMillis());
                        rooms.add(info);
                        UserManager.getInstance();
                        Gson gson = GsonHolder.gson;
                        String json = gson != null ? gson.toJson(rooms) : null;
                        SpUtil.getInstance().putString("payfee", json);
                    }
                }
                break;

            case 1:
                RoomMainActivity host1 = (RoomMainActivity) target;

                // The refresh runs when the count is at least 6 and a multiple of 3, so at counts
                // 6, 9, 12 and so on. The counts 0 to 5 are skipped, and the count is checked
                // before it is increased.
                if (host1.refreshCountTicks >= 6 && (host1.refreshCountTicks % 3) == 0) {
                    RoomInfo room = RoomCache.room;
                    // The room needs at least one H5 plugin, and the first plugin's id becomes the
                    // lottery id.
                    if (room != null && room.getH5Plugins().size() > 0) {
                        host1.userHolder.setLotteryId(RoomCache.room.getH5Plugins().get(0).getId());
                        host1.lotteryParams.loadLiveIssue(host1.userHolder);
                    }
                }

                host1.refreshCountTicks++;
                break;

            default:
                LotteryRoomDialog host2 = (LotteryRoomDialog) target;

                // Uses the same 6, 9, 12 schedule, driven by the dialog's own refreshCount and
                // lotteryId.
                if (host2.refreshCount >= 6 && (host2.refreshCount % 3) == 0) {
                    host2.lotteryParams.setLotteryId(host2.lotteryId);
                    host2.recordPresenter.loadLiveIssue(host2.lotteryParams);
                }

                // The count increases on every run, whether or not a refresh happened.
                host2.refreshCount++;
        }
    }
}
