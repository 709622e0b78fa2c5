// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which the Maven registry does not serve:
// part of a small in-process replacement (see V2TIMManager). The sender of a group message.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    public V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Gives the user ID, not the profile nickname.
     */
    public String getNickName() {
        return userID;
    }
}
