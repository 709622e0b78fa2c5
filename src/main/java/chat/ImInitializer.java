/*
 * Starts the IM SDK at most once while MyApplication.flagReady is false. The shared ImSdkListener
 * and the group and message listeners are set up first. initSDK then runs with the app id taken
 * from the app's live config.
 */
package chat;

import android.text.TextUtils;

import com.quanelin.im.GroupCustomMsgListener;
import com.quanelin.im.ImSdkListener;
import com.quanelin.im.RestCustomDataListener;
import com.quanelin.myframe.MyApplication;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import java.io.Serializable;

public final class ImInitializer extends V2TIMConversationListener implements Serializable {
    public String TAG = "IM初始化===";
    public void init() {

        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(0);
        // Must run before initSDK, which is given MyApplication.imManager as its listener;
        // otherwise that listener would still be null on the first call.
        v2TIMSDKListener();

        String sdkAppId = MyApplication.appState.getData().getLive_config().getTim_sdkappid();
        MyApplication application = MyApplication.sharedInstance;
        // An empty app id skips init and leaves flagReady false, so a later call can retry. A
        // non-numeric id makes parseInt throw.
        if (!MyApplication.flagReady && !TextUtils.isEmpty(sdkAppId)) {
            V2TIMManager.getInstance().initSDK(application, Integer.parseInt(sdkAppId), config,MyApplication.imManager);
            MyApplication.flagReady = true;
        }


    }
    private void TestDialog(String  text){
    }

    private void IMMessageListener(){
        // 添加群组事件监听器
        V2TIMManager.getInstance().addGroupListener(new RestCustomDataListener(this));
        // 添加消息监听器
        V2TIMManager.getInstance().addSimpleMsgListener(new GroupCustomMsgListener(this));

    }

    /**
     * v2TIMSDK监听用于侦听 im 的连接的变化
     */
    private void v2TIMSDKListener() {
        // The null check stops the listeners from being added twice when init runs again.
        if (MyApplication.imManager == null) {
            IMMessageListener();
            MyApplication.imManager = new ImSdkListener(this);
        }
    }
}
