// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which the Maven registry does not serve:
// part of a small in-process replacement (see V2TIMManager). Group events; all optional.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
