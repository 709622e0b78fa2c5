// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), which the Maven registry does not serve:
// part of a small in-process replacement (see V2TIMManager). Result of a call that returns no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
