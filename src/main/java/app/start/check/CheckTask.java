/*
 * Runnable doing one step of the start-up line check for a CheckActivity, chosen by kind: kind 0
 * stores the public IP in activity.publicIp, and any other kind settles the base URL in UserCache,
 * posts message 0 to the activity handler, initializes the IM helper and, when no invitation key
 * is set, obtains one and registers the device. State flows through public fields of the activity
 * and static fields of MyApplication, so registration sends whatever publicIp a kind 0 task has
 * stored by the time this one runs.
 */
package app.start.check;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import java.util.Objects;

import chat.ImInitializer;

import app.common.AppUtils;

import app.request.DeviceRegisterRequest;

import app.ui.common.UserCache;

import xazqcu.vlehgz.ioxfay.R;

/** 线路检测逻辑。 */
public final class CheckTask implements Runnable {

    public final CheckActivity activity;
    /**
     * 0 selects the public-IP fetch; every other value selects the URL and registration path.
     */
    public final int kind;

    public CheckTask(CheckActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                activity.publicIp = AppUtils.fetchPublicIp(0);
                break;
            }
            default: { // 请求
                String domain = UserCache.getInstance().getString("domain");
                boolean isDefaultUrl = domain.equals(CheckActivity.stringDefaultUrl())
                        || domain.isEmpty();
                Log.d("WOWWW", "request: " + isDefaultUrl + ":" + (TextUtils.isEmpty(activity.urlBuilder)));
                // A non-empty cached domain wins over the detected one, so in the default branch
                // below a cached default URL is reapplied unchanged; only an empty cache falls
                // back to the text in urlBuilder.
                String cacheUrl = domain.isEmpty() ? activity.urlBuilder.toString() : domain;
                if (!isDefaultUrl) {
                    activity.setBaseUrl(cacheUrl);
                    UserCache.getInstance().put("domain", cacheUrl);
                    // BASE_URL_KEY stores the baseUrls entry at the current urlIndex, separate
                    // from the domain just written.
                    UserCache.getInstance().put("BASE_URL_KEY", activity.baseUrls.get(activity.urlIndex));
                } else {
                    if (!TextUtils.isEmpty(activity.urlBuilder)) {
                        activity.setBaseUrl(cacheUrl);
                        UserCache.getInstance().put("domain", cacheUrl);
                        UserCache.getInstance().put("BASE_URL_KEY", activity.baseUrls.get(activity.urlIndex));
                    } else {
                        // Nothing was detected, so only BASE_URL_KEY is set, to the default URL,
                        // and the cached domain is left as it was.
                        UserCache.getInstance().put("BASE_URL_KEY", CheckActivity.stringDefaultUrl());
                    }
                }
                // Sent after the cache writes so the handler runs with the stored URL values
                // already in place.
                activity.handler.sendEmptyMessage(0);

                // 初始化IM服务
                if (MyApplication.dialogHelper == null) {
                    Log.d("CheckActivityIM", "IMIStart");
                    MyApplication.dialogHelper = new ImInitializer();
                }
                // The helper is created only while the static field is null, but init runs on
                // every request-path task.
                MyApplication.dialogHelper.init();

                // 初始化邀请码
                if (MyApplication.youmengKey.isEmpty() || MyApplication.youmengKey.equals("0")) {
                    DeviceRegisterRequest deviceRequest = activity.deviceRegisterRequest;

                    String invitor_Code = activity.getResources().getString(R.string.INVITER_CODE);
                    // A non-empty resource code other than "0" becomes the key, and in that case
                    // this task neither reads the clipboard nor registers the device.
                    if (!Objects.equals(invitor_Code, "0") && !TextUtils.isEmpty(invitor_Code)) {
                        MyApplication.youmengKey = invitor_Code;
                    } else {
                        // 获取剪切板管理器
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            try {
                                ClipData clipData = clipboard.getPrimaryClip();
                                if (clipData != null && clipData.getItemCount() > 0) {
                                    ClipData.Item item = clipData.getItemAt(0);
                                    if (item != null && item.getText() != null) {
                                        // Only the first clipboard item is read; if it has no
                                        // text, neither registration nor handleNoInviteCode runs.
                                        String coupon = item.getText().toString();
                                        if (coupon.contains("code")) {
                                            // Every occurrence of "code" is removed, so clipboard
                                            // text "code8821" yields the key "8821".
                                            MyApplication.youmengKey = coupon.replace("code", "");
                                            // 注册设备
                                            deviceRequest.resetDeviceType();
                                            deviceRequest.setDevice(Build.MODEL.toLowerCase());
                                            deviceRequest.setInvitationCode(MyApplication.youmengKey);
                                            deviceRequest.setIp(activity.publicIp);
                                            deviceRequest.setOsVersion(activity.osVersion);
                                            // The shared request is reset, then filled with the
                                            // lowercased device model, the key, the stored public
                                            // IP and the OS version before being sent.
                                            activity.registerDevice(deviceRequest);
                                        } else {
                                            activity.handleNoInviteCode();
                                        }
                                    }
                                } else {
                                    activity.handleNoInviteCode();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                activity.handleNoInviteCode();
                            }
                        } else {
                            activity.handleNoInviteCode();
                        }
                    }
                }
                break;
            }
        }
    }
}
