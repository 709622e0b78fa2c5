/*
 * Inflates one of three room bulletin layouts, chosen by a type code fixed at construction, and
 * keeps the matching bulletin widget from it. getLayoutId and initViews switch on the same type
 * with the same cases, so the id looked up in initViews lives in the layout getLayoutId returned.
 */
package app.room.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;
import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import java.util.ArrayList;

import base.ActivityHolder;
import app.util2.ErrorUtils;
import xazqcu.vlehgz.ioxfay.R;

public final class BulletinView extends ActivityHolder{

    /**
     * 0 picks the caipiao layout, 1 the gift bulletin, and any other value, negative included, the
     * wheel bulletin.
     */
    public final int type;
    public final ArrayList pendingItems;
    public final Handler handler;
    public Runnable pendingTask;
    public LinearLayout bulletinView;

    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.view_room_caipiao_zj;
            case 1:
                return R.layout.view_room_gift_bulletin;
            default:
                return R.layout.view_room_wheel_bulletin;
        }
    }

    public BulletinView(Context context, int type) {
        super(context);
        pendingItems = new ArrayList();
        // new Handler() binds to the looper of the thread running the constructor.
        handler = new Handler();
        pendingTask = null;
        this.type = type;
    }

    @Override
    public final void initViews() {
        switch (type) {
            case 0:
                ErrorUtils.updateConfiguration(getContext(), getContext().getResources()
                        .getConfiguration());
                // Each widget class here is assigned to the LinearLayout field, so all three must
                // extend LinearLayout.
                this.bulletinView = ((RoomCaipiaoZJViewC)this.findViewById(R.id.view_viewer_caipiao));
                break;

            case 1:
                ErrorUtils.updateConfiguration(getContext(), getContext().getResources()
                        .getConfiguration());
                this.bulletinView = ((RoomGiftBulletinViewC)this.findViewById(R.id.view_viewer_gift_bulletin));
                break;

            default:
                ErrorUtils.updateConfiguration(getContext(), getContext().getResources()
                        .getConfiguration());
                this.bulletinView = ((RoomWheelBulletinViewC)this.findViewById(R.id.view_viewer_wheel_bulletin));
                break;
        }
    }
}
