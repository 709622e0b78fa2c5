/*
 * Click listener for the live room screen, where kind selects one of several dialog actions on a
 * shared RoomMainActivity. Several kinds build dialogs and attach new listeners of this same class
 * to the dialog's buttons. The follow dialog (kind 1) wires kinds 5, 6 and 7, and the accusation
 * dialog (kind 6) wires kind 8. Each dialog field is null while no dialog is open. The closing
 * kinds dismiss it and reset the field, which lets the opening kind build a fresh one next time.
 */
package app.room.callback;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.view.CircleImageView;
import com.quanelin.im.ImManager;
import com.quanelin.myframe.ui.activity.lottery.LotteryClickListener;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import xazqcu.vlehgz.ioxfay.R;
import app.dialog.AlertBuilder;
import image.ImageLoader;
import app.request.ToUserRequest;
import app.presenter5.MainPresenter;

public final class RoomMainClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomMainActivity activity;


    public RoomMainClickListener(RoomMainActivity activity,int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 2 both expect activity.dialog to be open; clearing the field afterwards
            // marks it as gone.
            case 0:
                activity.dialog.dismiss();
                activity.dialog = null;
                break;
            case 1:
                // Builds the follow dialog only when none is open, so repeated taps don't stack
                // dialogs. ColorDrawable(0) is fully transparent, leaving only the inflated layout
                // visible.
                if (activity.followDialog == null) {
                    (activity.followDialog = new AlertBuilder(activity).create()).getWindow()
                            .setBackgroundDrawable(new ColorDrawable(0));
                    View view8 = LayoutInflater.from(activity).inflate(R.layout.dialog_room_follow, null);
                    // Not cancelable by back press or outside taps; its delete button (kind 5) and
                    // accusation button (kind 6) close it.
                    activity.followDialog.setCancelable(false);
                    activity.followDialog.setView(view8);
                    activity.followDialog.show();
                    CircleImageView circleImageView = (CircleImageView) view8.findViewById(R.id.img_user_zhubo);
                    TextView nameView = (TextView) view8.findViewById(R.id.tv_follow_name);
                    // followText is stored on the activity rather than in a local, so it stays
                    // reachable after this click returns.
                    activity.followText = (TextView) view8.findViewById(R.id.tv_follow);
                    ImageLoader.load(activity, activity.roomInfo.getData().getHead_image(), circleImageView, 0, null);
                    nameView.setText(activity.roomInfo.getData().getNickName());
                    View show11 = (RelativeLayout) view8.findViewById(R.id.rl_dialog_follow_delete);
                    View accusation11 = (TextView) view8.findViewById(R.id.tv_accusation);
                    ToUserRequest toUserRequest = new ToUserRequest();
                    // The room id is used as the target user id for the host-info request.
                    toUserRequest.setToUserId(activity.roomInfo.getData().getRoom_id());
                    ((MainPresenter) activity.presenter).loadHostInfo(toUserRequest);
                    show11.setOnClickListener(new RoomMainClickListener(activity, 5));
                    accusation11.setOnClickListener(new RoomMainClickListener(activity, 6));
                    activity.followText.setOnClickListener(new RoomMainClickListener(activity, 7));
                }
            break;
            case 2:
                activity.dialog.dismiss();
                activity.dialog = null;
                break;
            case 3:
                activity.joinFailDialog.dismiss();
                activity.joinFailDialog = null;
                break;
            case 4: {
                ClearScreenLayout clearScreenLayout = RoomMainActivity.clearScreenLayout;
                activity.clearTimers();
                // Without an IM login, a login starts with RoomActionListener kind 5, and the
                // join-failure dialog stays open on that path. After a login, message 0 is sent
                // and the join-failure dialog is closed.
                if (!activity.getImManager().isLoginSuccess()) {
                    new ImManager().loginIM(new RoomActionListener(activity, 5));
                } else {
                    activity.handler.sendEmptyMessage(0);
                    activity.joinFailDialog.dismiss();
                    activity.joinFailDialog = null;
                }
                break;
            }
            // Resetting the field lets kind 1 build a new follow dialog on the next tap.
            case 5:

                activity.followDialog.dismiss();
                activity.followDialog = null;
                break;
            // Closes the follow dialog first, then opens the accusation dialog if none is open.
            // Its submit button hands the content and phone fields to LotteryClickListener kind 3,
            // and its close button uses kind 8, which reaches the default branch.
            case 6:
                activity.followDialog.dismiss();
                activity.followDialog = null;
                if ( activity.accusationDialog == null) {
                    (activity.accusationDialog = new AlertBuilder(activity).create()).getWindow()
                            .setBackgroundDrawable(new ColorDrawable(0));
                    View view8 = LayoutInflater.from(activity).inflate(R.layout.dialog_room_accusation, null);
                    activity.accusationDialog.setCancelable(false);
                    activity.accusationDialog.setView(view8);
                    activity.accusationDialog.show();
                    EditText editText7 = (EditText) view8.findViewById(R.id.et_content);
                    EditText editText8 = (EditText) view8.findViewById(R.id.et_phone);
                    View textView4 = (TextView) view8.findViewById(R.id.et_submit);
                    ((RelativeLayout) view8.findViewById(R.id.rl_dialog_follow_delete))
                            .setOnClickListener(new RoomMainClickListener(activity, 8));
                    textView4.setOnClickListener(new LotteryClickListener(activity, editText7, editText8, 3));
                }
                break;
            // Sends a follow request with the room id as the target, then clears the activity's
            // timers.
            case 7: {
                ClearScreenLayout clearScreenLayout = RoomMainActivity.clearScreenLayout;
                ToUserRequest toUserRequest = new ToUserRequest();
                toUserRequest.setToUserId(activity.roomInfo.getData().getRoom_id());
                ((MainPresenter) activity.presenter).followUser(toUserRequest);
                activity.clearTimers();
                break;
            }
            // Kind 8 and any other unlisted kind close the accusation dialog, which must be open.
            default:
                activity.accusationDialog.dismiss();
                activity.accusationDialog = null;
        }
    }
}
