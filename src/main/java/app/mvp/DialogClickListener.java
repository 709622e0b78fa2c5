/*
 * Click handler for confirm dialogs, where type picks both the action and what target must be.
 * Type 0 expects a BaseActivity, type 1 a RoomTimerTask whose target is a RoomMainActivity, and
 * any other type a CheckActivity. Most branches run their action and then pass the dialog to the
 * inherited ScreenUtil handler.
 */
package app.mvp;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;

import app.dialog3.Dialoger;
import app.json.codec.GlUtil;
import app.presenter5.MainPresenter;
import app.request.LivePayRequest;
import app.room.callback.RoomTimerTask;

import u1672.ScreenUtil;
import json.GsonHolder;

public final class DialogClickListener extends ScreenUtil{

    public final int type;

    public final Object target;

    public DialogClickListener(int type, Object o) {
        this.type = type;
        this.target = o;
    }

    @Override
    public final void onClickConfirm(View view, Dialoger dialoger) {
        switch (type) {
            case 0:
                // Type 0 is what BaseActivity.update installs; confirm opens RechargeActivity.
                BaseActivity baseActive = (BaseActivity) target;
                baseActive.startActivity(new Intent(baseActive.getBaseContext(), RechargeActivity.class));
                super.onClickConfirm(view, dialoger);
                break;
            case 1:
                // The order is sent only when GsonHolder.isValid returns false for GlUtil.logger.
                // Otherwise the click does nothing and the base confirm handler is not called.
                if (!GsonHolder.isValid(GlUtil.logger)) {
                    LivePayRequest livePayRequest = new LivePayRequest();
                    // The room id comes from GlUtil.logger, and the request goes through the room
                    // screen's MainPresenter.
                    livePayRequest.setRoomId(GlUtil.logger.getRoom_id());
                    RoomMainActivity roomMainActivity = (RoomMainActivity) ((RoomTimerTask) target).target;
                    ClearScreenLayout clearScreenLayout = RoomMainActivity.clearScreenLayout;
                    ((MainPresenter) roomMainActivity.presenter).submitOrder(livePayRequest);

                    super.onClickConfirm(view, dialoger);
                }

                break;
            default:
                ((CheckActivity) target).finish();
                // For any other type, confirm finishes the CheckActivity and then calls the base
                // cancel handler, not the base confirm handler.
                super.onClickCancel(view, dialoger);
                break;
        }
    }

    @Override
    public final void onClickCancel(View view, Dialoger dialoger) {

        switch (type) {
            case 0:
                // Types 0 and 1 only pass cancel on to the base handler.
                super.onClickCancel(view, dialoger);
                break;
            case 1:
                super.onClickCancel(view, dialoger);
                break;
            default:
                CheckActivity checkActivity = (CheckActivity)this.target;
                int i = CheckActivity.FLAG;
                String str = MyApplication.customerName;
                Log.d("onClickCancel", "onClickCancel: " + str);

                // For other types, a non-null MyApplication.customerName is opened as a URI with
                // an ACTION_VIEW intent; the base cancel handler runs either way.
                if (str != null) {
                    checkActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                }
                super.onClickCancel(view, dialoger);
                break;
        }

    }




}
