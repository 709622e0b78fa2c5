// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which the Maven registry does not serve:
// part of a small in-process replacement (see V2TIMManager). The in-process replacement keeps no
// conversations, so this listener has no events.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
}
