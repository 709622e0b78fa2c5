/*
 * Wraps the Tencent IM SDK: leaving goes through ImManager, joining calls V2TIMManager directly,
 * and login status is a static flag of ImManager.
 */
package im;

import com.quanelin.im.ImManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import log.LogUtil;

/** The room screen's access to its IM group: joining and leaving it, and whether IM is logged in. */
public final class GroupManager {

    public void quitGroup(String groupId) {
        // A null or empty group id sends nothing.
        if (groupId == null || groupId.isEmpty()) {
            return;
        }
        ImManager.quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                // Failures are only logged with code and description; success needs no action.
                LogUtil.e("quitGroup", code + " " + desc);
            }
        });
    }

    /** Joins the room's group; the callback hears whether the join went through. */
    public void joinGroup(String groupId, V2TIMCallback callback) {
        // Unlike quitGroup, the id is passed on unchecked.
        V2TIMManager.getInstance().joinGroup(groupId, "", callback);
    }

    public boolean isLoginSuccess() {
        return ImManager.IMLoginSucceed;
    }
}
