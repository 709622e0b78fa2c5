package im;

import com.quanelin.im.ImManager;
import com.tencent.imsdk.v2.V2TIMCallback;

import log.LogUtil;

/** The room screen's access to its IM group: leaving it, and whether IM is logged in. */
public final class GroupManager {

    public void quitGroup(String groupId) {
        if (groupId == null || groupId.isEmpty()) {
            return;
        }
        ImManager.quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("quitGroup", code + " " + desc);
            }
        });
    }

    public boolean isLoginSuccess() {
        return ImManager.IMLoginSucceed;
    }
}
