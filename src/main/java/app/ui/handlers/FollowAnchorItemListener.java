/*
 * Handles taps and long taps on the followed-anchor list, reading and changing the activity's
 * anchors list directly. A tap on an anchor whose liveIn is "1" opens RoomMainActivity with the
 * position, that record, the whole list and a cate of -1; a long tap shows loading, sends a
 * followUser request with that anchor's id through the activity's presenter, and removes the entry
 * locally without waiting for the reply.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.io.Serializable;

import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;
import app.follow.list.ItemLongClickListener;
import app.presenter2.WalletPresenter;
import app.request.ToUserRequest;

//点击直播中的主播进入直播间；另一回调按主播 id 发起请求并将其从列表移除
public final class FollowAnchorItemListener implements ItemLongClickListener, ItemClickListener {

    public final FollowAnchorActivity activity;

    public FollowAnchorItemListener(FollowAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view, ItemAdapter adapter) {
        // Positions at or beyond the list size, such as a stale index after a removal, are
        // ignored.
        if (position < activity.anchors.size()) {
            String liveIn = activity.anchors.get(position).getLiveIn();
            if ("1".equals(liveIn)) {
                Intent intent = new Intent(activity, RoomMainActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("videoListBean", activity.presenter3);
                intent.putExtra("cate", -1);
                // Both the record and the list are cast to Serializable for the extras; the cast
                // throws at runtime if their actual types are not Serializable.
                intent.putExtra("record", (Serializable) activity.anchors.get(position));
                intent.putExtra("records", (Serializable) activity.anchors);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onItemLongClick(int position, View view, ItemAdapter adapter) {
        if (position < activity.anchors.size()) {
            activity.showLoading();
            ToUserRequest request = new ToUserRequest();
            request.setToUserId(activity.anchors.get(position).getId());
            ((WalletPresenter) activity.presenter).followUser(request);
            // Removal happens right after the request is issued, and the adapter is not notified
            // here, so any list refresh is left to other code.
            activity.anchors.remove(position);
        }
    }
}
